/*
 * Drives app start-up through Robolectric: the launcher's splash screen and its timed hand-off to
 * Home offline and online, cancelling that hand-off with Back, and creating every activity the
 * manifest declares. The tests share the application's ConnectivityManager shadow and the static
 * EditorState fields, so each test sets what it needs before building an activity.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.HomeActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.SplashActivity;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.EditorState;

/**
 * The Robolectric runner simulates the framework with the app's manifest and resources; the main
 * looper is advanced explicitly with idle and idleFor.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherOpensHomeWithItsSevenCards() {
    Context app = RuntimeEnvironment.getApplication();
    // A null active network makes the splash take its offline path.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    // After 900 ms of looper time nothing has started, and the next 100 ms must start Home, so the
    // offline wait is over 900 ms and at most 1000 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    assertNull(shadowOf(splash).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    // Each of the seven Home cards must be visible once Home is set up.
    for (int id : new int[] {R.id.cvCollage, R.id.cvTemplate, R.id.cvGallery, R.id.cvCamera,
        R.id.cvMyWorks, R.id.cvDualPhoto, R.id.cvSinglePhoto}) {
      assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
    }
  }

  /** Online, the splash gives the (never filling) interstitial 5 s, then opens Home. */
  @Test
  public void onlineSplashOpensHomeAfterFiveSeconds() throws Exception {
    // No network override here, so the default active network is kept and the splash takes its
    // online path.
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    long start = System.currentTimeMillis();
    Intent next = null;
    // Real time is polled, not only looper time: every 100 ms the loop sleeps, idles the looper
    // and checks for a started activity, for up to 8 s.
    while (next == null && System.currentTimeMillis() - start < 8000) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(splash).getNextStartedActivity();
    }
    // At least 5000 ms of real time must pass before Home is started.
    assertTrue(System.currentTimeMillis() - start >= 5000);
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
  }

  /** Back during the splash's wait, offline (1 s) or online (5 s), leaves without opening Home. */
  @Test
  public void backDuringTheSplashOpensNoHome() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The default network is kept so the online half can restore it after the offline half clears
    // it.
    NetworkInfo online = network.getActiveNetworkInfo();
    shadowOf(network).setActiveNetworkInfo(null);
    Activity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
    offline.onBackPressed();
    // 1500 ms of looper time is past the 1 s offline wait, so a hand-off still pending would have
    // been recorded.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertNull(shadowOf(offline).getNextStartedActivity());

    shadowOf(network).setActiveNetworkInfo(online);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    splash.onBackPressed();
    // Sleeping 5500 ms of real time passes the 5 s online wait, and the one idle then runs
    // anything queued on the looper.
    Thread.sleep(5500);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  /** Every screen of the manifest opens with the state its starter sets. */
  @Test
  public void everyDeclaredScreenOpens() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // GET_ACTIVITIES fills the activities array with each activity the manifest declares.
    ActivityInfo[] screens = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    for (ActivityInfo info : screens) {
      // Each pass resets the shared editor state, a 40x30 current bitmap and a new list of six
      // more, so a screen that reads EditorState on creation finds photos there.
      Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
      EditorState.currentBitmap = photo;
      EditorState.bitmaps = new ArrayList<>();
      for (int i = 0; i < 6; i++) {
        EditorState.bitmaps.add(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
      }
      // One intent carries every extra used here for all screens: a frame type, an int image path
      // of 0, a file path and an activity name.
      Intent intent = new Intent().setClassName(app, info.name)
          .putExtra("frameType", "DualFrames").putExtra("imagePath", 0)
          .putExtra("uri", "/sdcard/photo.jpg").putExtra("activity", "Two");
      // asSubclass throws ClassCastException for a declared name that is not an Activity; setup
      // takes the screen through create, start and resume and makes it visible.
      Activity screen = Robolectric.buildActivity(
          Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
      // The activity name is the failure message, so a failing screen is named.
      assertNotNull(info.name, screen.getWindow().getDecorView());
    }
  }
}
