/*
 * Tests Home's cards, its runtime permission request, the gallery and camera flows into Crop, and
 * the double back press that exits. Robolectric's package manager knows no other apps, so
 * register() adds fake resolve entries for the picker and camera intents. Results are fed back
 * through receiveResult on the chooser intent that Home started. The exit is caught by installing
 * a SecurityManager whose checkExit throws.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Crop;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.DoubleFrameActivity;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.MyWork;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.SingleFrameActivity;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The three permissions Home requests together, in this order; MainActivityTest reuses the
     * array.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** A picker app, as a device has one: the chooser code takes the last resolved activity. */
    static void registerPicker() {
        register(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "com.example.gallery");
    }

    /**
     * Makes the intent resolve to one made-up activity, named packageName + ".Pick", in the given
     * package.
     */
    static void register(Intent intent, String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Idling runs anything the click posted before the started activity is read; the result is
     * null when nothing started.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirScreens() {
        HomeActivity a = home();
        assertEquals(collage.class.getName(), click(a, R.id.cvCollage).getComponent().getClassName());
        Intent frames = click(a, R.id.cvTemplate);
        assertEquals(FramesListActivity.class.getName(), frames.getComponent().getClassName());
        // The template card passes the fixed extras bgid 100 and bgcatId 33; the default 0 would
        // show if either were missing.
        assertEquals(100, frames.getIntExtra("bgid", 0));
        assertEquals(33, frames.getIntExtra("bgcatId", 0));
        assertEquals(MyWork.class.getName(), click(a, R.id.cvMyWorks).getComponent().getClassName());
        assertEquals(DoubleFrameActivity.class.getName(), click(a, R.id.cvDualPhoto).getComponent().getClassName());
        assertEquals(SingleFrameActivity.class.getName(), click(a, R.id.cvSinglePhoto).getComponent().getClassName());
    }

    @Test
    public void missingPermissionsAreRequested() {
        // With nothing granted, both the gallery and the camera card must ask for the same three
        // permissions. Each card uses a fresh Home because the last request is recorded per
        // activity.
        for (int id : new int[]{R.id.cvGallery, R.id.cvCamera}) {
            HomeActivity a = home();
            // Under Robolectric a permission request shows up as a started activity with the
            // platform's REQUEST_PERMISSIONS action.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(a, id).getAction());
            assertEquals(Arrays.asList(PERMISSIONS),
                    Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        }
    }

    @Test
    public void pickedPhotoGoesToCrop() {
        // With everything granted, the card goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        registerPicker();
        HomeActivity a = home();
        a.findViewById(R.id.cvGallery).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Set to 1 beforehand so the test can see the result handling reset it to 0.
        EditorState.returnTarget = 1;
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The result is delivered against the chooser intent, matching the request Home started.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Crop.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The picked uri is stored in EditorState.imageUri for the next screen to read.
        assertEquals(photo, EditorState.imageUri);
        assertEquals(0, EditorState.returnTarget);
    }

    @Test
    public void cameraShotGoesToCrop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        registerPicker();
        register(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.example.camera");
        HomeActivity a = home();
        a.findViewById(R.id.cvCamera).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // The camera intent travels as the chooser's first initial intent, targeted at the
        // registered camera package.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("com.example.camera", camera.getPackage());
        // The camera is told to write to profile.png in the external cache dir, so Home must use
        // that uri when the result carries no data.
        Uri output = Uri.fromFile(new File(a.getExternalCacheDir(), "profile.png"));
        assertEquals(output, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The data is null, as a camera returns when EXTRA_OUTPUT is set.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(Crop.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(output, EditorState.imageUri);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        HomeActivity a = home();
        a.onBackPressed();
        assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 s lets the first press expire, so the second press only re-arms the window
        // and Home stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // The third press falls within the window of the second, so Home exits. The temporary
        // SecurityManager turns that exit into a SecurityException instead of ending the test JVM.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only the exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            a.onBackPressed();
            fail("no exit");
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage().startsWith("exit"));
        } finally {
            // Restored in finally so that later tests run without the custom manager.
            System.setSecurityManager(old);
        }
    }
}
