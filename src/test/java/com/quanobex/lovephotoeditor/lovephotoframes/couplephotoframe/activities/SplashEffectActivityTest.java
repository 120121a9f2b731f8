/*
 * Tests the colour-splash editor, where an EraseView covers the photo with a copy whose red and
 * green channels are equal and strokes rub that cover away. Every test opens on a 200x150 photo,
 * red above y = 100 and green from there down, held in EditorState.currentBitmap; stroke taps the
 * erase view and centreAlpha reads the cover at its centre. The tests cover erase, brush and redo,
 * the offset bar, Apply to Main, the colour tint, help, and the Back dialog.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Erasehelp;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EditorState;
import unnamed.EraseView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashEffectActivityTest {
    SplashEffectActivity a;

    @Before
    public void open() {
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Rows 100 to 149 turn green, so the bottom third of the photo is green and the rest red.
        for (int y = 100; y < 150; y++) for (int x = 0; x < 200; x++) photo.setPixel(x, y, Color.GREEN);
        EditorState.currentBitmap = photo;
        a = Robolectric.buildActivity(SplashEffectActivity.class).setup().get();
        // Idling runs work posted during setup so eraseView has a size before any stroke.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap that puts the brush, set off the offset above the finger, on the centre. */
    void stroke(int offset) {
        EraseView v = SplashEffectActivity.eraseView;
        // The touch lands offset pixels below the view's centre; with the default offset bar,
        // stroke(30) rubs out the centre, as the first test shows.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f + offset;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart, with no move, make a single dab.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    int centreAlpha() {
        Bitmap b = SplashEffectActivity.eraseView.getResultBitmap();
        // Alpha at the centre of the cover: 255 while covered, 0 once rubbed through.
        return Color.alpha(b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
    }

    @Test
    public void eraseRevealsBrushHidesAndRedoResets() {
        assertEquals(255, centreAlpha());
        // The corner pixel of the cover has equal red and green, so over the red photo it is grey,
        // not red.
        int grey = SplashEffectActivity.eraseView.getResultBitmap().getPixel(5, 5);
        assertEquals(Color.red(grey), Color.green(grey));
        stroke(30);
        assertEquals(0, centreAlpha());
        // Brush mode paints the cover back, so the same dab returns the centre to 255.
        a.findViewById(R.id.buttonBrush).performClick();
        stroke(30);
        assertEquals(255, centreAlpha());
        a.findViewById(R.id.buttonErase).performClick();
        stroke(30);
        // Redo brings the whole cover back after a fresh erase.
        a.findViewById(R.id.buttonRedo).performClick();
        assertEquals(255, centreAlpha());
    }

    @Test
    public void offsetBarMovesTheBrush() {
        ((SeekBar) a.findViewById(R.id.opacityBar)).setProgress(0);
        stroke(30);
        assertEquals(255, centreAlpha());
        stroke(0);
        assertEquals(0, centreAlpha());
    }

    @Test
    public void applyHandsTheSplashToMain() {
        stroke(30);
        // Apply starts Main with a result that shows the colour photo where rubbed, red at the
        // centre and green 60 px lower, and the grey cover elsewhere, as at the corner.
        stroke(90);                        // 60 px lower, in the green band
        a.findViewById(R.id.buttonApply).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Bitmap result = EditorState.currentBitmap;
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
        assertEquals(Color.GREEN, result.getPixel(result.getWidth() / 2, result.getHeight() / 2 + 60));
        int corner = result.getPixel(2, 2);
        assertTrue(Color.red(corner) == Color.green(corner));
    }

    @Test
    public void colourTintsThePhoto() {
        a.findViewById(R.id.buttonColor).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button accepts the picker's colour, after which imageView carries a colour
        // filter.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) a.findViewById(R.id.imageView)).getColorFilter());
    }

    @Test
    public void helpAndBackDialog() {
        a.findViewById(R.id.buttonHelp).performClick();
        assertEquals(Erasehelp.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A stroke before Back gives the editor an edit to ask about; btn_cancel leaves the
        // activity running.
        stroke(30);
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();  // stays
        assertFalse(a.isFinishing());
        // bitmapUpdated is reset to 0 so that Yes setting it to 1 can be seen.
        EditorState.bitmapUpdated = 0;
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_yes).performClick();  // "Save this image ?" Yes
        assertEquals(1, EditorState.bitmapUpdated);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        Bitmap result = EditorState.currentBitmap;
        // Yes hands Main a result as wide as the erase view's result bitmap and finishes the
        // editor.
        assertEquals(SplashEffectActivity.eraseView.getResultBitmap().getWidth(), result.getWidth());
        // as Apply does, the colour photo shows where the grey was rubbed away
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }
}
