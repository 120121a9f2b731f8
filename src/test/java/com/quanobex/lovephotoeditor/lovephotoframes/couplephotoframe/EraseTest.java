/*
 * Exercises the Erase screen on a 200×100 red/blue bitmap through the static view Erase.eraseView.
 * The touch helpers turn image pixels into view coordinates by adding the centring offsets of the
 * drawn image, plus the brush's 30 px vertical offset when given. That lets the tests reason in
 * pixels of canvasBitmap. Results are read from canvasBitmap, the undo and redo buttons' enabled
 * state, EditorState.currentBitmap and the next started activity. EchoTest and EditToolsFlowTest
 * reuse these helpers.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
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

/** Erase: finger, magic wand, repair, undo/redo/reset, and where the result goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseTest {
    /**
     * Both colours are opaque, so an alpha of 0 marks an erased pixel.
     */
    static final int RED = 0xffd02020, BLUE = 0xff2040d0;

    /** Left half red, right half blue. */
    static Bitmap halves(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(RED);
        // Columns from w/2 onward are blue; for w=200 that is x 100–199.
        for (int y = 0; y < h; y++) for (int x = w / 2; x < w; x++) b.setPixel(x, y, BLUE);
        return b;
    }

    /** Touches the eraser at image pixels; the brush works 30 px above the finger. */
    static void touch(EraseView v, int action, float x, float y, int brushOffset) {
        // The image is centred in the view, so half the spare width and height gives the view
        // position of image pixel (0,0).
        float left = (v.getWidth() - v.imageWidth) / 2F, top = (v.getHeight() - v.imageHeight) / 2F;
        // brushOffset is added to y so the finger lands below the target and the brush, which
        // works above the finger, erases the intended pixel.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x + left, y + top + brushOffset, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void stroke(EraseView v, float x0, float x1, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y, 30);
        // Moves go in 5 px steps from x0 toward x1. Any step that would pass x1 is skipped, and
        // the up event at x1 covers the end.
        for (float x = x0; x <= x1; x += 5) touch(v, MotionEvent.ACTION_MOVE, x, y, 30);
        touch(v, MotionEvent.ACTION_UP, x1, y, 30);
    }

    static void tap(EraseView v, float x, float y) {
        // Offset 0 is used because the wand acts at the touch point itself.
        touch(v, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(v, MotionEvent.ACTION_UP, x, y, 0);
    }

    static int alpha(EraseView v, int x, int y) {
        return v.canvasBitmap.getPixel(x, y) >>> 24;
    }

    @Before
    public void photo() {
        EditorState.currentBitmap = halves(200, 100);
        EditorState.echoMode = 0;
    }

    static Erase open() {
        Erase erase = Robolectric.buildActivity(Erase.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return erase;
    }

    @Test
    public void fingerErasesAndUndoRedoStepThroughIt() {
        Erase erase = open();
        EraseView v = Erase.eraseView;
        // The 200×100 photo is scaled to 320×160 for the view, keeping its 2:1 ratio. All pixel
        // coordinates in these tests refer to that scaled bitmap.
        assertEquals(320, v.imageWidth);
        assertEquals(160, v.imageHeight);
        stroke(v, 40, 120, 80);

        // The stroke ran along y=80 from x 40 to 120, so (80,80) is cleared while (80,10), well
        // above the brush, stays red.
        assertEquals(0, alpha(v, 80, 80));
        assertEquals(RED, v.canvasBitmap.getPixel(80, 10));
        assertTrue(erase.findViewById(R.id.undoButton).isEnabled());

        erase.findViewById(R.id.undoButton).performClick();
        assertEquals(RED, v.canvasBitmap.getPixel(80, 80));
        // One stroke is one undo step: undoing it disables undo and enables redo.
        assertFalse(erase.findViewById(R.id.undoButton).isEnabled());
        assertTrue(erase.findViewById(R.id.redoButton).isEnabled());

        erase.findViewById(R.id.redoButton).performClick();
        assertEquals(0, alpha(v, 80, 80));
        assertFalse(erase.findViewById(R.id.redoButton).isEnabled());
    }

    @Test
    public void magicWandClearsTheTappedColourAndTheThresholdReRunsIt() {
        Erase erase = open();
        EraseView v = Erase.eraseView;
        erase.findViewById(R.id.magicWand).performClick();
        // (50,50) lies on the red half, which spans x 0–159 after scaling.
        tap(v, 50, 50);

        assertEquals(0, alpha(v, 10, 10));
        // The wand clears red well away from the tap, such as at (150,150), while blue at (300,10)
        // is left alone.
        assertEquals(0, alpha(v, 150, 150));
        assertEquals(BLUE, v.canvasBitmap.getPixel(300, 10));
        assertTrue(erase.findViewById(R.id.undoButton).isEnabled());

        SeekBar threshold = erase.findViewById(R.id.thresholdBar);
        threshold.setProgress(5);    // red still matches red: stays cleared
        assertEquals(0, alpha(v, 10, 10));
        assertEquals(BLUE, v.canvasBitmap.getPixel(300, 10));
        threshold.setProgress(0);    // nothing matches now: red comes back
        assertEquals(RED, v.canvasBitmap.getPixel(10, 10));
        threshold.setProgress(30);   // red matches again: the slider clears every red pixel
        // Checks that the whole red span of row 10, x 0–159, is clear at threshold 30.
        for (int x = 0; x < 160; x++) assertEquals(0, alpha(v, x, 10));
    }

    @Test
    public void repairBringsErasedPixelsBackAndResetStartsOver() {
        Erase erase = open();
        EraseView v = Erase.eraseView;
        stroke(v, 40, 120, 80);
        stroke(v, 200, 280, 80);
        // The button with id zoom switches the view to MODE_REPAIR, where a stroke brings back the
        // photo's original pixels.
        erase.findViewById(R.id.zoom).performClick();
        assertEquals(EraseView.MODE_REPAIR, v.getMode());
        stroke(v, 40, 120, 80);

        assertEquals(RED, v.canvasBitmap.getPixel(80, 80));
        // Repair only went over the left stroke, so the blue half's stroke at x 200–280 stays
        // erased at (240,80).
        assertEquals(0, alpha(v, 240, 80));

        erase.findViewById(R.id.resetButton).performClick();
        // Reset brings back the untouched photo and clears the undo history.
        assertEquals(BLUE, v.canvasBitmap.getPixel(240, 80));
        assertFalse(erase.findViewById(R.id.undoButton).isEnabled());
    }

    @Test
    public void navigationPansInsteadOfErasing() {
        Erase erase = open();
        EraseView v = Erase.eraseView;
        // In navigation mode a stroke leaves the pixels alone, and manual switches back to
        // erasing.
        erase.findViewById(R.id.navigation).performClick();
        stroke(v, 40, 120, 80);
        assertEquals(RED, v.canvasBitmap.getPixel(80, 80));

        erase.findViewById(R.id.manual).performClick();
        stroke(v, 40, 120, 80);
        assertEquals(0, alpha(v, 80, 80));
    }

    @Test
    public void exitHandsACopyOfTheResultToColorsView() {
        Erase erase = open();
        stroke(Erase.eraseView, 40, 120, 80);
        erase.findViewById(R.id.exitButton).performClick();

        // The canvas bitmap and currentBitmap are different instances, yet the copy still carries
        // the erased pixel.
        assertNotSame(Erase.eraseView.canvasBitmap, EditorState.currentBitmap);
        assertEquals(0, EditorState.currentBitmap.getPixel(80, 80) >>> 24);
        assertEquals(ColorsView.class.getName(), shadowOf(erase).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksAndSaveGoesToMain() {
        Erase erase = open();
        stroke(Erase.eraseView, 40, 120, 80);
        erase.onBackPressed();
        // Back opens a confirm dialog. Its button_home stores the result in currentBitmap and goes
        // to MainActivity instead of ColorsView.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_home).performClick();

        assertEquals(0, EditorState.currentBitmap.getPixel(80, 80) >>> 24);
        assertEquals(MainActivity.class.getName(), shadowOf(erase).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpOpensTheHelpPageWhichCloses() {
        Erase erase = open();
        erase.findViewById(R.id.helpButton).performClick();
        assertEquals(Erasehelp.class.getName(), shadowOf(erase).getNextStartedActivity().getComponent().getClassName());

        Erasehelp help = Robolectric.buildActivity(Erasehelp.class).setup().get();
        // Erasehelp and Help each have a view with id 2131296344 that finishes the activity when
        // clicked.
        help.findViewById(2131296344).performClick();
        assertTrue(help.isFinishing());
        Help other = Robolectric.buildActivity(Help.class).setup().get();
        other.findViewById(2131296344).performClick();
        assertTrue(other.isFinishing());
    }
}
