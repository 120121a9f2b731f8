/*
 * Exercises the Cut lasso screen. Each test puts a solid 200×150 blue photo in
 * EditorState.currentBitmap, opens Cut, and draws a path by sending touch events to the first
 * child of the container with id 2131296558. Buttons are then clicked by raw resource id. Results
 * are read back from static fields: the cut bitmap's alpha, the next started activity,
 * rotationIndex, targetMode and CropPathView.points. The tests therefore rely on @Before resetting
 * currentBitmap and targetMode.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CropPathView;
import unnamed.EditorState;

/** Cut: the lasso keeps the inside of the path, then the photo goes on to Erase (or Echo once). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutTest {
    /**
     * The colour is opaque, so any pixel with alpha 0 after a save was cut away rather than left
     * unpainted.
     */
    static final int BLUE = 0xff2050c0;

    static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    static void touch(View v, int action, float x, float y) {
        // The event gets downTime, eventTime and meta state of 0. It is recycled after dispatch
        // because obtain takes it from a shared pool.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Before
    public void photo() {
        EditorState.currentBitmap = solid(200, 150, BLUE);
        EditorState.targetMode = 0;
    }

    private static Cut open() {
        Cut cut = Robolectric.buildActivity(Cut.class).setup().get();
        // Idling the main looper runs the tasks posted during setup, so the activity has settled
        // before the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return cut;
    }

    private static View pathView(Cut cut) {
        // The path view is the container's first child. The rotate test checks that the container
        // again holds exactly one child after a turn.
        return ((ViewGroup) cut.findViewById(2131296558)).getChildAt(0);
    }

    /** A closed square from (40,40) to (120,120), in the fitted image's pixels. */
    static void square(Cut cut) {
        View v = pathView(cut);
        touch(v, MotionEvent.ACTION_DOWN, 40, 40);
        // Four sides of 8 steps of 10 px each. The first side starts at i=0 and so repeats the
        // down point, and the up event at (40,40) closes the loop.
        for (int i = 0; i <= 8; i++) touch(v, MotionEvent.ACTION_MOVE, 40 + 10 * i, 40);
        for (int i = 1; i <= 8; i++) touch(v, MotionEvent.ACTION_MOVE, 120, 40 + 10 * i);
        for (int i = 1; i <= 8; i++) touch(v, MotionEvent.ACTION_MOVE, 120 - 10 * i, 120);
        for (int i = 1; i <= 8; i++) touch(v, MotionEvent.ACTION_MOVE, 40, 120 - 10 * i);
        touch(v, MotionEvent.ACTION_UP, 40, 40);
    }

    private static int alpha(int x, int y) {
        // The unsigned shift of the ARGB int leaves only the alpha byte, in the range 0–255.
        return EditorState.currentBitmap.getPixel(x, y) >>> 24;
    }

    @Test
    public void saveKeepsTheInsideOfTheLassoAndOpensErase() {
        Cut cut = open();
        square(cut);
        cut.findViewById(2131296600).performClick();

        // (80,80) lies inside the square and keeps its blue, (200,200) lies beyond the square's
        // far corner, and (10,80) lies left of its x=40 edge.
        assertEquals(BLUE, EditorState.currentBitmap.getPixel(80, 80));
        assertEquals(0, alpha(200, 200));
        assertEquals(0, alpha(10, 80));
        assertEquals(Erase.class.getName(), shadowOf(cut).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOpenLassoIsNotJoinedToTheCorner() {
        Cut cut = open();
        View v = pathView(cut);
        touch(v, MotionEvent.ACTION_DOWN, 100, 40);
        // These four points form a diamond around (100,80). The up point differs from the down
        // point, so the path is left open.
        int[][] pts = {{100, 40}, {140, 80}, {100, 120}, {60, 80}};
        for (int[] p : pts) touch(v, MotionEvent.ACTION_MOVE, p[0], p[1]);
        touch(v, MotionEvent.ACTION_UP, 60, 80);
        cut.findViewById(2131296600).performClick();

        // (100,80) is the diamond's centre, so it must survive the cut.
        assertEquals(BLUE, EditorState.currentBitmap.getPixel(100, 80));
        // (40,30) lies between the origin and the path's first and last points.
        assertEquals(0, alpha(40, 30));
    }

    @Test
    public void saveWithoutAPathShowsTheSnackbarAndStays() {
        Bitmap before = EditorState.currentBitmap;
        Cut cut = open();
        // No touches were sent, so there is no path to cut with.
        cut.findViewById(2131296600).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame shows the photo was not replaced. The message is read from the TextView with
        // id 2131297199.
        assertSame(before, EditorState.currentBitmap);
        assertNull(shadowOf(cut).getNextStartedActivity());
        assertEquals("Please Crop it", ((TextView) cut.findViewById(2131297199)).getText().toString());
    }

    @Test
    public void theCutFrameButtonLeadsToEchoOnlyOnce() {
        // With targetMode 1 the first save goes to Echo and resets targetMode to 0, so a second
        // session with the same setup goes to Erase.
        EditorState.targetMode = 1;
        Cut cut = open();
        square(cut);
        cut.findViewById(2131296600).performClick();
        assertEquals(Echo.class.getName(), shadowOf(cut).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, EditorState.targetMode);

        // A fresh bitmap is needed because the first save replaced currentBitmap with the cut
        // result.
        EditorState.currentBitmap = solid(200, 150, BLUE);
        Cut again = open();
        square(again);
        again.findViewById(2131296600).performClick();
        assertEquals(Erase.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rotateTurnsByQuarterTurnsAndEachSessionStartsUnturned() {
        // rotationIndex is set to 3 beforehand to show that opening Cut resets it to 0 instead of
        // keeping the last session's turn.
        EditorState.rotationIndex = 3;
        Cut cut = open();
        assertEquals(0, EditorState.rotationIndex);
        square(cut);
        ViewGroup container = cut.findViewById(2131296558);
        // The fitted size is read before the turn so the swapped sides can be compared afterwards.
        // The delta of 1 allows for rounding when the turned photo is fitted again.
        int fittedWidth = container.getLayoutParams().width;
        int fittedHeight = container.getLayoutParams().height;
        cut.findViewById(2131297100).performClick();

        assertEquals(1, EditorState.rotationIndex);
        // the fitted photo turns, and its cut view replaces the old one
        assertEquals(fittedHeight, container.getLayoutParams().width, 1);
        assertEquals(fittedWidth, container.getLayoutParams().height, 1);
        assertEquals(1, container.getChildCount());
        // points is static on CropPathView, so a turn discards the path drawn before it.
        assertEquals(0, CropPathView.points.size());

        // Opening Cut again starts the new session at rotation 0.
        open();
        assertEquals(0, EditorState.rotationIndex);
    }

    @Test
    public void resetDropsThePath() {
        Cut cut = open();
        square(cut);
        cut.findViewById(2131297088).performClick();
        // Reset empties the same static point list.
        assertEquals(0, CropPathView.points.size());
    }

    @Test
    public void backAsksAndSaveGoesToMainWithTheCut() {
        Cut cut = open();
        square(cut);
        // Back with a drawn path opens a dialog. Clicking id 2131296414 in it saves the cut just
        // as the save button does, but then goes to MainActivity.
        cut.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(2131296414).performClick();

        assertEquals(BLUE, EditorState.currentBitmap.getPixel(80, 80));
        assertEquals(0, alpha(200, 200));
        assertEquals(MainActivity.class.getName(), shadowOf(cut).getNextStartedActivity().getComponent().getClassName());
    }
}
