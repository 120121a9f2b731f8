/*
 * Checks SuitBlur on a photo of 2 px black and white stripes, where a grey pixel can only come
 * from blurring. The background ImageView must hold a blurred copy. The EraseView in
 * SuitBlur.editor is stroked, tapped in magic mode, refilled, undone, redone and reset through
 * EraseTest helpers. Saving, or confirming the back dialog, must write the composite into
 * EditorState.currentBitmap and open MainActivity.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EditorState;
import unnamed.EraseView;

/** SuitBlur: the photo blurred behind a sharp copy; erased parts of the copy show the blur. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuitBlurTest {
    /**
     * Opaque ARGB values of pure black and white, the only two colours the stripes use.
     */
    static final int BLACK = 0xff000000, WHITE = 0xffffffff;

    /** Black and white stripes, 2 px wide: sharp, with nothing in between. */
    static Bitmap stripes(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Column x is black when x / 2 is even: columns 0-1 are black, 2-3 white, 4-5 black, and
        // so on.
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) b.setPixel(x, y, (x / 2) % 2 == 0 ? BLACK : WHITE);
        return b;
    }

    /**
     * A pixel counts as grey when it is fully opaque and its red channel lies strictly between 40
     * and 215; for example, 0xff808080 (red 128) passes, while BLACK (red 0) and WHITE (red 255)
     * do not.
     */
    static boolean grey(int c) {
        int r = (c >> 16) & 0xff;
        return (c >>> 24) == 0xff && r > 40 && r < 215;
    }

    @Before
    public void photo() {
        // Each test starts from a fresh 200x100 stripe photo because SuitBlur reads the shared
        // static when it is created.
        EditorState.currentBitmap = stripes(200, 100);
    }

    static SuitBlur open() {
        SuitBlur blur = Robolectric.buildActivity(SuitBlur.class).setup().get();
        // Idling lets work posted during creation finish before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return blur;
    }

    static Bitmap blurred(SuitBlur blur) {
        // Reads the bitmap the background ImageView currently shows. Callers re-read it after each
        // change because a new blur may replace the drawable.
        return ((BitmapDrawable) ((ImageView) blur.findViewById(R.id.imageView_suit)).getDrawable()).getBitmap();
    }

    @Test
    public void theBackgroundIsBlurred() {
        SuitBlur blur = open();
        Bitmap b = blurred(blur);
        // A width of 200 shows that the blur keeps the photo's size.
        assertEquals(200, b.getWidth());
        // Pixels 100 and 101 are both black in the source (100 / 2 = 50 and 101 / 2 = 50, both
        // even), so grey there can only come from mixing with nearby white columns.
        assertTrue(grey(b.getPixel(100, 50)));
        assertTrue(grey(b.getPixel(101, 50)));

        ((SeekBar) blur.findViewById(R.id.suit_blur_seek_blur)).setProgress(25);
        assertTrue(grey(blurred(blur).getPixel(100, 50)));
    }

    @Test
    public void saveShowsTheBlurWhereTheCopyWasErased() {
        SuitBlur blur = open();
        EraseView v = SuitBlur.editor;
        // Erasing a stroke on the sharp copy must enable Undo.
        EraseTest.stroke(v, 40, 120, 80);
        assertTrue(blur.findViewById(R.id.suit_blur_undo).isEnabled());
        blur.findViewById(R.id.saveBtn).performClick();

        // Point (80, 80) lies on the erased stroke, so the saved image shows the blur there; at x
        // = 250, outside the stroke, it keeps a pure stripe colour.
        assertTrue(grey(EditorState.currentBitmap.getPixel(80, 80)));
        int sharp = EditorState.currentBitmap.getPixel(250, 80);
        assertTrue(sharp == BLACK || sharp == WHITE);
        // Saving hands off to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(blur).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void magicAndRestoreUndoAndReset() {
        SuitBlur blur = open();
        EraseView v = SuitBlur.editor;
        // Scans row 80 of the copy's original pixels from x = 60 for the first black one, so that
        // after the loop and the line below, black holds that pixel's x.
        int black = 0;
        while (v.originalPixels[80 * v.imageWidth + black + 60] != BLACK) black++;
        black += 60;                       // a black pixel in the stroke below
        // In magic mode a tap removes the pixels that match the tapped colour within the
        // threshold.
        blur.findViewById(R.id.suit_blur_magic).performClick();
        EraseTest.tap(v, 0, 50);          // a black stripe: every black pixel goes, the white stay
        SeekBar threshold = blur.findViewById(R.id.suit_blur_seek_threshold);
        for (int pass = 0; pass < 2; pass++) {     // the tap, then the slider: 0 gives all back, 30 clears black again
            // For each x on row 50, pixels that are black in the original must be fully
            // transparent (alpha 0) and white ones fully opaque (255); alpha is the top byte, read
            // with >>> 24.
            for (int x = 0; x < v.imageWidth; x++) {
                assertEquals(v.originalPixels[50 * v.imageWidth + x] == BLACK ? 0 : 255, v.canvasBitmap.getPixel(x, 50) >>> 24);
            }
            threshold.setProgress(0);
            threshold.setProgress(30);
        }

        // Fill mode paints the original back, so this stroke restores the black pixel at (black,
        // 80) that the magic tap cleared.
        blur.findViewById(R.id.suit_blur_fill).performClick();
        EraseTest.stroke(v, 40, 120, 80);
        assertEquals(BLACK, v.canvasBitmap.getPixel(black, 80));

        // Undo removes that fill and leaves the pixel transparent again; redo brings it back.
        blur.findViewById(R.id.suit_blur_undo).performClick();
        assertEquals(0, v.canvasBitmap.getPixel(black, 80) >>> 24);
        blur.findViewById(R.id.suit_blur_redo).performClick();
        assertEquals(BLACK, v.canvasBitmap.getPixel(black, 80));
        // Reset returns the copy to the full original, including (0, 50), which the magic tap
        // cleared, and sets the threshold slider back to 0.
        blur.findViewById(R.id.suit_blur_reset).performClick();
        assertEquals(BLACK, v.canvasBitmap.getPixel(0, 50));
        assertEquals(0, ((SeekBar) blur.findViewById(R.id.suit_blur_seek_threshold)).getProgress());
    }

    @Test
    public void backYesStoresTheBlurWhereTheCopyWasErased() {
        SuitBlur blur = open();
        EraseTest.stroke(SuitBlur.editor, 40, 120, 80);
        // Back opens a confirmation dialog, and its yes button stores the same composite as the
        // save button.
        blur.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn).performClick();

        assertTrue(grey(EditorState.currentBitmap.getPixel(80, 80)));
        assertEquals(MainActivity.class.getName(), shadowOf(blur).getNextStartedActivity().getComponent().getClassName());
    }
}
