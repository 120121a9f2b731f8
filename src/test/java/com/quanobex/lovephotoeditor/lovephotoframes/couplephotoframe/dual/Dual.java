/*
 * Collects the steps every test here repeats on a simulated device: building screens, tapping
 * views and reading the intent they start, passing a finished screen's result back to its caller,
 * feeding a photo through the picker chain, and forcing list layout so cells exist. Each step
 * advances the paused main looper by a fixed amount of virtual time, so delayed posts and
 * animations run before the next read.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ImagePickerActivity;

/** Shared steps of the dual tests: start from Home, follow the started screens, hand in photos. */
final class Dual {
    private Dual() {
    }

    /** Taps a view and returns the activity intent it starts (after up to a second of animation). */
    static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(1000);
        // Returns null when the click started nothing, which tests use to show that a tap only
        // opened a dialog or a toast.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Home's card with this id, then the screen it opens. */
    static <T extends Activity> T fromHome(int cardId, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = tap(home, cardId);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the full create-to-visible lifecycle before the extra 200 ms idle.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        idle(200);
        return a;
    }

    /** Opens the screen the way startActivityForResult from the caller does. */
    static <T extends Activity> T openForResult(Class<T> screen, Intent intent, Activity caller) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        // The calling activity is set before setup, so the screen already sees its caller during
        // creation.
        shadowOf(c.get()).setCallingActivity(caller.getComponentName());
        T a = c.setup().get();
        idle(1200);
        return a;
    }

    /** Hands the finished screen's result back to the caller that started it for that request. */
    static void returnResult(Activity caller, Intent request, Activity done) {
        // The screen must already have called finish; receiveResult then matches the result to the
        // caller's recorded request intent.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    static void idle(long ms) {
        // Advances virtual time only; wall-clock sleeping is left to await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (image loads finish on other threads). */
    static void await(Callable<Boolean> done) throws Exception {
        // Runs up to 200 rounds of a 20 ms sleep plus 20 ms of looper time, about 4 s of wall time
        // and 4 s of virtual time. A last check then fails the test if the condition is still
        // false.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals(true, done.call());
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A device photo (a 60x40 PNG of one colour) as a file Uri. */
    static Uri photo(String name, int color) throws Exception {
        // A small exact size and a solid colour keep the decode quick and let tests tell photos
        // apart.
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return Uri.fromFile(f);
    }

    /** Runs the picker the editor started; the system picker there answers with the photo. */
    static void pick(Activity editor, Uri photo) {
        // Two requests are chained: the editor starts ImagePickerActivity, which must in turn
        // start a GET_CONTENT request. That inner request gets RESULT_OK with the photo as data,
        // and the picker's own result then goes back to the editor.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        ImagePickerActivity p = Robolectric.buildActivity(ImagePickerActivity.class, picker).setup().get();
        Intent system = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        shadowOf(p).receiveResult(system, Activity.RESULT_OK, new Intent().setData(photo));
        returnResult(editor, picker, p);
    }

    /** The cell at this position of a list, laid out. */
    static View cell(Activity a, int listId, int position) {
        return cell((RecyclerView) a.findViewById(listId), position);
    }

    static View cell(RecyclerView list, int position) {
        // A fixed 4000 by 4000 exact size makes the list bind cells without a window; the holder
        // lookup works only for positions that fit in that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the cell at this position of a list. */
    static void tapItem(Activity a, int listId, int position) {
        cell(a, listId, position).performClick();
        idle(200);
    }

    /** Presses a button of the dialog on screen. */
    static void press(int which) {
        // The first idle lets the dialog show; the second lets the click's work run.
        idle(100);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        idle(100);
    }
}
