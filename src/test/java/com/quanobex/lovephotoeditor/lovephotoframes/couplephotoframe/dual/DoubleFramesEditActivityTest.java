/*
 * Drives the two-photo frame editor end to end on a simulated device: reaching it from the home
 * card and the frame list, filling both slots through the picker, swapping them, changing the
 * frame, adding a sticker and text, replacing a photo by double tap, and the save and back-press
 * guards. Every screen is built with the Dual helpers. Each result goes back through the editor's
 * own recorded for-result request, so the order click, read the started intent, open that screen,
 * hand its result back must be kept.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoubleFramesEditActivityTest {

    @Before
    public void freshProcess() {
        // The flag is static, so it outlives any one editor and carries over between tests in the
        // same process; each test starts from the true value.
        DoubleFramesEditActivity.unsaved = true;
    }

    /**
     * Builds the editor directly with the extras the frame list sends, skipping Home; frame is the
     * index stored under imagePath, as the first test shows list item 3 arriving as 3.
     */
    private static DoubleFramesEditActivity editor(int frame) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DoubleFramesEditActivity.class);
        return Dual.open(DoubleFramesEditActivity.class, i.putExtra("frameType", "DualFrames").putExtra("imagePath", frame));
    }

    /**
     * Taps a slot, answers the picker it opens with a one-colour photo, then waits for the
     * matching drawable field to be set, because decoding finishes off the main thread; any slot
     * id other than placeHolderOne is awaited as slot two.
     */
    private static void fill(final DoubleFramesEditActivity a, int slot, int color) throws Exception {
        a.findViewById(slot).performClick();
        Dual.pick(a, Dual.photo("p" + color, color));
        Dual.await(() -> (slot == R.id.placeHolderOne ? a.firstDrawable : a.secondDrawable) != null);
    }

    @Test
    public void frameTapThenTwoPhotosThenSaveOpensShare() throws Exception {
        // Saving needs mounted external storage and granted write permission, so both are arranged
        // before anything is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Dual.grantStorage();
        DoubleFrameActivity list = Dual.fromHome(R.id.cvDualPhoto, DoubleFrameActivity.class);
        Dual.tapItem(list, R.id.frame_list, 3);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("DualFrames", edit.getStringExtra("frameType"));
        assertEquals(3, edit.getIntExtra("imagePath", -1));
        final DoubleFramesEditActivity a = Dual.open(DoubleFramesEditActivity.class, edit);
        // After the first photo, that slot's placeholder hides while its photo view shows.
        fill(a, R.id.placeHolderOne, Color.RED);
        assertEquals(View.INVISIBLE, a.placeholderOne.getVisibility());
        assertEquals(View.VISIBLE, a.photoViewOne.getVisibility());
        fill(a, R.id.placeHolderTwo, Color.BLUE);

        // Save is expected to write a non-empty file and open the share screen with the file's
        // path in the uri extra.
        Intent share = Dual.tap(a, R.id.saveLayout);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("uri"));
        assertTrue(saved.getPath(), saved.getPath().contains("Sample Studio/DualFrames/"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void swapFrameStickerAndText() throws Exception {
        final DoubleFramesEditActivity a = editor(0);
        fill(a, R.id.placeHolderOne, Color.RED);
        fill(a, R.id.placeHolderTwo, Color.BLUE);
        // Swap exchanges which drawable each view shows; assertSame requires the very same objects
        // to move across.
        a.findViewById(R.id.swapImageLayout).performClick();
        assertSame(a.secondDrawable, a.photoViewOne.getDrawable());
        assertSame(a.firstDrawable, a.photoViewTwo.getDrawable());

        Intent pick = Dual.tap(a, R.id.frame);
        assertEquals(DoubleFrameActivity.class.getName(), pick.getComponent().getClassName());
        // Dual.tap took the request off the plain started list, so it is read again from the
        // for-result list to get the intent that receiveResult matches.
        pick = shadowOf(a).getNextStartedActivityForResult().intent;
        DoubleFrameActivity frames = Dual.openForResult(DoubleFrameActivity.class, pick, a);
        Dual.tapItem(frames, R.id.frame_list, 5);
        assertEquals(5, shadowOf(frames).getResultIntent().getIntExtra("position", -1));
        Dual.returnResult(a, pick, frames);
        // The chosen position lands in a static field, not only in the views.
        assertEquals(5, DoubleFramesEditActivity.selectedIndex);

        a.findViewById(R.id.sticker).performClick();
        // Allows a second of delayed work before the sticker request is looked for.
        Dual.idle(1000);
        Intent stickers = shadowOf(a).getNextStartedActivityForResult().intent;
        final StickerActivity s = Dual.openForResult(StickerActivity.class, stickers, a);
        // Picks the first sticker in the grid.
        Dual.cell(s, R.id.ss_recyclerviewss, 0).findViewById(R.id.img).performClick();
        Dual.returnResult(a, stickers, s);
        Dual.await(() -> a.stickerView.getCurrentSticker() != null);

        a.findViewById(R.id.text).performClick();
        Dual.idle(1000);
        Intent text = shadowOf(a).getNextStartedActivityForResult().intent;
        TextActivity t = Dual.openForResult(TextActivity.class, text, a);
        ((EditText) t.findViewById(R.id.inputField)).setText("Love");
        t.findViewById(R.id.done_button).performClick();
        Dual.returnResult(a, text, t);
        // The newest sticker on the board is the text one, carrying the typed word.
        assertEquals("Love", ((TextSticker) a.stickerView.getCurrentSticker()).text);
    }

    @Test
    public void doubleTapOffersReplace() throws Exception {
        final DoubleFramesEditActivity a = editor(1);
        fill(a, R.id.placeHolderOne, Color.RED);
        Drawable old = a.photoViewOne.getDrawable();
        // All four events share one downTime: down at 0 ms, up at 40, down at 120, up at 160, so
        // two taps land 120 ms apart, inside the platform's usual double-tap window.
        long t = SystemClock.uptimeMillis();
        for (long d : new long[]{0, 40, 120, 160}) {
            int action = d == 0 || d == 120 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
            a.photoViewOne.dispatchTouchEvent(MotionEvent.obtain(t, t + d, action, 10, 10, 0));
        }
        // The double tap is expected to raise a dialog whose positive button opens the picker
        // again.
        Dual.press(DialogInterface.BUTTON_POSITIVE);
        Dual.pick(a, Dual.photo("green", Color.GREEN));
        // Replacement is detected by identity: the view must hold a different drawable object than
        // before.
        Dual.await(() -> a.photoViewOne.getDrawable() != old);
        assertNotSame(old, a.firstDrawable);
    }

    @Test
    public void saveNeedsPermissionAndBothPhotosAndBackAsks() throws Exception {
        DoubleFramesEditActivity a = editor(2);
        a.findViewById(R.id.saveLayout).performClick();
        // Without the permission, the first save tap only requests it.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        Dual.grantStorage();
        fill(a, R.id.placeHolderOne, Color.RED);
        a.findViewById(R.id.saveLayout).performClick();
        // With one slot still empty, save shows this toast instead of writing.
        assertEquals("Please Select Picture From Gallery", ShadowToast.getTextOfLatestToast());

        a.onBackPressed();
        // Negative keeps the editor open; positive on the second back press finishes it.
        Dual.press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        Dual.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }
}
