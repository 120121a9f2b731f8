/*
 * Robolectric tests, run with native graphics, that reach the single-photo editor the way a user
 * does: from the home card into the frame grid, then into the editor through the intent the grid
 * started. editorFromHome is the shared entry path, and it also checks the launch extras, so every
 * test starts from the same launch contract. The tests load a photo, restyle it from the side
 * menu, save it and hand off to ShareActivity. They reopen the frame grid for a result, and they
 * confirm that styling, saving and leaving are guarded when no photo is loaded.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleFramesEditActivityTest {

    @Before
    public void freshProcess() {
        // pickMode is static, so it outlives any one activity; setting it to true before every
        // test keeps one test's state from leaking into the next.
        SingleFramesEditActivity.pickMode = true;
    }

    /**
     * Tests compare this result by reference to detect that a style has replaced the displayed
     * bitmap; the cast assumes the editor always shows a BitmapDrawable.
     */
    private static Bitmap shown(SingleFramesEditActivity a) {
        return a.editImageView.getDrawable() == null ? null : ((BitmapDrawable) a.editImageView.getDrawable()).getBitmap();
    }

    /**
     * Taps the cell at frame in the grid opened from the home single-photo card, then checks the
     * started intent. The frame type must be "Magazine" and the frame index travels as the int
     * extra imagePath. The editor is then opened with that same intent.
     */
    private static SingleFramesEditActivity editorFromHome(int frame) {
        SingleFrameActivity grid = Dual.fromHome(R.id.cvSinglePhoto, SingleFrameActivity.class);
        Dual.tapItem(grid, R.id.frameGrid, frame);
        Intent edit = shadowOf(grid).getNextStartedActivity();
        assertEquals(SingleFramesEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Magazine", edit.getStringExtra("frameType"));
        assertEquals(frame, edit.getIntExtra("imagePath", -1));
        return Dual.open(SingleFramesEditActivity.class, edit);
    }

    @Test
    public void photoUnderBorderStyledAndSaved() throws Exception {
        // The save step later writes a file, so storage must report mounted and be granted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Dual.grantStorage();
        final SingleFramesEditActivity a = editorFromHome(2);
        // Tapping the hint starts the photo pick, which Dual.pick answers with a generated red
        // picture.
        a.hintView.performClick();
        Dual.pick(a, Dual.photo("single", Color.RED));
        Dual.await(() -> shown(a) != null);
        assertEquals(View.VISIBLE, a.editImageView.getVisibility());
        // Ties the loaded photo to the frame: the source width must equal the frame background's
        // intrinsic height.
        assertEquals(a.frameImageView.getBackground().getIntrinsicHeight(), a.sourceBitmap.getWidth());

        a.findViewById(R.id.stickerLayout).performClick();
        assertTrue(a.findViewById(R.id.sideMenuLayout).isShown());
        // Kept by reference so the wait below ends only when the style at position 5 has produced
        // a new bitmap object.
        final Bitmap before = shown(a);
        Dual.tapItem(a, R.id.framesRecycler, 5);
        Dual.await(() -> shown(a) != before);
        assertNotEquals(Color.RED, shown(a).getPixel(1, 1));
        // The restyled bitmap must no longer be red at (1, 1) and must keep the source width.
        assertEquals(a.sourceBitmap.getWidth(), shown(a).getWidth());

        // Saving must start ShareActivity with the written file's path in the uri extra, under a
        // Sample Studio/Magazine/ folder, and the file must not be empty.
        Intent share = Dual.tap(a, R.id.saveButton);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("uri"));
        assertTrue(saved.getPath(), saved.getPath().contains("Sample Studio/Magazine/"));
        assertTrue(saved.length() > 0);
        // With a photo loaded, back finishes at once, unlike the empty editor below, which asks
        // first.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    private static Intent framePick(SingleFramesEditActivity a) {
        a.findViewById(R.id.singleFrameButton).performClick();
        // The idle step lets the click's follow-up work run before the started intent is read.
        Dual.idle(1000);
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    @Test
    public void framePickReturnsAndTheGridOpensNormallyAgain() {
        SingleFramesEditActivity a = editorFromHome(0);
        Intent pick = framePick(a);
        // Leaving the grid with back must not break a later normal launch; the editorFromHome that
        // follows re-checks the whole home-to-editor path.
        Dual.openForResult(SingleFrameActivity.class, pick, a).onBackPressed();
        editorFromHome(1);

        pick = framePick(a);
        SingleFrameActivity grid = Dual.openForResult(SingleFrameActivity.class, pick, a);
        Dual.tapItem(grid, R.id.frameGrid, 4);
        // The second pick chooses cell 4 and hands the result back to a; the static
        // selectedPosition must record it.
        Dual.returnResult(a, pick, grid);
        assertEquals(4, SingleFramesEditActivity.selectedPosition);
    }

    @Test
    public void styleAndSaveNeedAPhotoAndBackAsks() {
        // Storage is granted but no photo is picked, so only the missing-photo guards can refuse.
        Dual.grantStorage();
        SingleFramesEditActivity a = editorFromHome(3);
        a.findViewById(R.id.stickerLayout).performClick();
        Dual.tapItem(a, R.id.framesRecycler, 1);
        assertEquals("Please select image first", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.saveButton).performClick();
        assertEquals("Please Select Picture From Gallery", ShadowToast.getTextOfLatestToast());
        // With nothing picked, back asks first: the negative button keeps the editor open and the
        // positive button finishes it.
        a.onBackPressed();
        Dual.press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        Dual.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }
}
