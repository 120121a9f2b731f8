/*
 * Exercises the Echo arrangement screen, with a 120×80 red/blue cut-out from EraseTest in
 * EditorState.currentBitmap and echoMode at 0. Tests open Echo, click its buttons and read the
 * results from static state. That state covers tab visibility, the bitmaps in the sticker image
 * views, Echo.backgroundPreview, and EditorState after a round trip through Erase. The erase test
 * runs an Erase activity beside the open Echo and relies on both sharing currentBitmap and
 * echoMode.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EditorState;

/** Echo: the cut-out in twelve arrangements, backgrounds, flip, erase and back, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EchoTest {
    /**
     * The twelve arrangement containers in order, so TABS[t] belongs to arrangement t+1.
     */
    static final int[] TABS = {R.id.tabLayout1, R.id.tabLayout2, R.id.tabLayout3, R.id.tabLayout4,
            R.id.tabLayout5, R.id.tabLayout6, R.id.tabLayout7, R.id.tabLayout8, R.id.tabLayout9,
            R.id.tabLayout10, R.id.tabLayout11, R.id.tabLayout12};
    /** Frame button → the arrangement it opens (1-based). */
    static final int[][] FRAMES = {{R.id.sticker_id_3c, 1}, {R.id.sticker_id_3s, 2}, {R.id.sticker_id3kl, 3},
            {R.id.sticker_id_3v, 4}, {R.id.sticker_id_3aa, 5}, {R.id.sticker_id_3b, 6}, {R.id.sticker_id_3nt, 7},
            {R.id.sticker_id_3k, 8}, {R.id.sticker_id_3p, 9}, {R.id.sticker_id_3l, 10}, {R.id.sticker_id_3az, 11},
            {R.id.sticker_id_3ad, 12}};

    @Before
    public void cutOut() {
        EditorState.currentBitmap = EraseTest.halves(120, 80);
        EditorState.echoMode = 0;
    }

    static Echo open() {
        Echo echo = Robolectric.buildActivity(Echo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return echo;
    }

    static Bitmap shown(Echo echo, int id) {
        // The casts assume the ImageView holds a BitmapDrawable. The bitmap instance itself is
        // returned so tests can compare it with assertSame.
        return ((BitmapDrawable) ((ImageView) echo.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void eachFrameButtonShowsItsOwnArrangement() {
        Echo echo = open();
        // Arrangement 3 is the one visible on open, and it shows the current bitmap.
        assertEquals(View.VISIBLE, echo.findViewById(R.id.tabLayout3).getVisibility());
        assertSame(EditorState.currentBitmap, shown(echo, R.id.stickerK));
        // The frame buttons live in optionsScroll, which this click reveals.
        echo.findViewById(R.id.sticker_id_i).performClick();
        assertEquals(View.VISIBLE, echo.findViewById(R.id.optionsScroll).getVisibility());

        for (int[] frame : FRAMES) {
            echo.findViewById(frame[0]).performClick();
            for (int t = 0; t < TABS.length; t++) {
                assertEquals("button for " + frame[1] + ", tab " + (t + 1),
                        t + 1 == frame[1] ? View.VISIBLE : View.INVISIBLE, echo.findViewById(TABS[t]).getVisibility());
            }
        }
    }

    @Test
    public void flipMirrorsTheCutOutInEveryLayer() {
        Echo echo = open();
        echo.findViewById(R.id.toolPanel).performClick();
        // The source is red on the left and blue on the right. After the flip, (0,0) is blue and
        // (119,0), the last of 120 columns, is red.
        assertEquals(EraseTest.BLUE, EditorState.currentBitmap.getPixel(0, 0));
        assertEquals(EraseTest.RED, EditorState.currentBitmap.getPixel(119, 0));
        // The mirrored bitmap replaces the shared currentBitmap, and stickerLowerZ shows that same
        // instance.
        assertSame(EditorState.currentBitmap, shown(echo, R.id.stickerLowerZ));
    }

    @Test
    public void backgroundPictureAndColourGoBehindTheDesign() {
        Echo echo = open();
        echo.findViewById(R.id.sticker_id_ad).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.backgroundList);
        // RecyclerView only creates view holders during layout, so the list is measured and laid
        // out at 320×480 before position 0 can be looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        assertEquals(10, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a background closes the dialog and gives the static preview a drawable.
        assertFalse(dialog.isShowing());
        assertNotNull(Echo.backgroundPreview.getDrawable());

        echo.findViewById(R.id.sticker_id_3i).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the colour picker without changing it sets opaque black 0xff000000 as the
        // preview background. Idling the looper first lets any posted work finish before the read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xff000000, ((ColorDrawable) Echo.backgroundPreview.getBackground()).getColor());
    }

    @Test
    public void eraseOpensTheEraserAndItsResultComesBack() {
        Echo echo = open();
        echo.findViewById(R.id.sticker_id_i4).performClick();
        assertEquals(Erase.class.getName(), shadowOf(echo).getNextStartedActivity().getComponent().getClassName());
        // echoMode is set to 1 on the way to Erase. Erase's exit then puts it back to 0 and
        // finishes, where with echoMode 0 (see EraseTest) it starts ColorsView instead.
        assertEquals(1, EditorState.echoMode);

        // Robolectric only records the started intent, so the Erase activity is built directly
        // through EraseTest.open.
        Erase erase = EraseTest.open();
        EraseTest.stroke(Erase.eraseView, 40, 120, 80);
        erase.findViewById(R.id.exitButton).performClick();

        assertTrue(erase.isFinishing());
        assertEquals(0, EditorState.echoMode);
        assertSame(EditorState.currentBitmap, shown(echo, R.id.stickerK));
        // Echo now shows the erased result, which is transparent at (80,80) under the stroke.
        assertEquals(0, EditorState.currentBitmap.getPixel(80, 80) >>> 24);
    }

    @Test
    public void saveMakesTheCanvasThePhotoAndReturnsToMain() {
        Echo echo = open();
        View canvas = echo.findViewById(R.id.canvasLayout);
        echo.findViewById(R.id.sticker_id_i5).performClick();

        // Saving renders canvasLayout into a bitmap of exactly the view's size and stores it in
        // currentBitmap.
        assertEquals(canvas.getWidth(), EditorState.currentBitmap.getWidth());
        assertEquals(canvas.getHeight(), EditorState.currentBitmap.getHeight());
        assertEquals(MainActivity.class.getName(), shadowOf(echo).getNextStartedActivity().getComponent().getClassName());
    }
}
