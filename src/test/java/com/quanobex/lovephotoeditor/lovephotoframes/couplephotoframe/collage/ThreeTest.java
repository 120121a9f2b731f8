/*
 * Tests the three-photo collage editor Three through its own controls; each test opens a fresh
 * activity on three 40x20 photos whose left halves are red, green and blue and whose right halves
 * are white. Controls are found by numeric view ids kept in constants, and helpers click then
 * idle, send single touch events, read an ImageView's bitmap, and lay out a dialog grid to pick
 * its first cell. The tests cover the layout strip, selecting a slot and zooming, flipping or
 * rotating it, dragging, replacing a photo from the chooser, background, blur and colour, the
 * frame sliders, stickers, text, and save, discard and share.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;
import unnamed.StickerItemView;
import unnamed.TextItemView;

/** The collage editor with three photos per layout, driven through its own controls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreeTest {
    /**
     * Numeric view ids, named for the controls the tests reach; CATEGORY1 and CATEGORY5 are the
     * first and fifth entries of CATEGORIES.
     */
    private static final int LAYOUTS = 2131296949, STRIP = 2131296960, BACKGROUND = 2131296377, BLUR = 2131296387,
            COLOUR = 2131296373, FRAMES = 2131297206, STICKERS = 2131297221, SHARE = 2131297108, SAVE = 2131296344,
            PHOTO_PANEL = 2131296923, GALLERY = 2131296508, ZOOM_IN = 2131297354, ZOOM_OUT = 2131297355,
            FLIP = 2131296699, ROTATE = 2131297100, BLUR_PANEL = 2131296389, BLUR_SEEK = 2131296388,
            FRAMES_PANEL = 2131297139, SPACING = 2131296738, CORNER = 2131296538, PADDING = 2131296924,
            CANVAS = 2131296979, PREVIEW = 2131296988, GRID = 2131297080, IMG1 = 2131296860, IMG2 = 2131296871,
            CARD1 = 2131296425, CARD2 = 2131296436, CATEGORY1 = 2131297270, CATEGORY5 = 2131297267;
    /**
     * The ten layout containers; tapping icon 5, ICONS[4], leaves only CATEGORIES[4] visible.
     */
    private static final int[] CATEGORIES = {2131297270, 2131297275, 2131297274, 2131297268, 2131297267,
            2131297272, 2131297271, 2131297266, 2131297269, 2131297273};
    /**
     * The ten layout icons, each tapped in turn by the frame-slider test.
     */
    private static final int[] ICONS = {2131297039, 2131297307, 2131297265, 2131296706, 2131296686,
            2131297180, 2131297145, 2131296641, 2131297022, 2131297239};

    private Three three;

    @Before
    public void openEditor() {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike CollageEditorTest's open, write permission is granted as well.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the photo grid hands the checked photos over
        EditorState.bitmaps.clear();
        // Slots 1 to 3 start with the red, green and blue photos in that order, so a slot's photo
        // can be told by its colour.
        for (int c : new int[] {Color.RED, Color.GREEN, Color.BLUE}) {
            EditorState.bitmaps.add(halfColoured(c));
        }
        // No background at first, so blur must ask for one.
        EditorState.backgroundDrawable = null;
        three = Robolectric.buildActivity(Three.class).setup().get();
        idle();
    }

    /** 40 x 20, left half in the colour, right half white. */
    private static Bitmap halfColoured(int colour) {
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        // Columns 0 to 19 take the colour and 20 to 39 stay white, so a horizontal flip puts white
        // at x = 0 and the colour at x = 39.
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                b.setPixel(x, y, colour);
            }
        }
        return b;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return three.findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
        idle();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // One event at view-local coordinates, recycled after dispatch since obtain takes it from
        // a pool.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static Bitmap bitmapOf(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** Lays out a dialog's grid and taps its first cell. */
    private static void pickFirst(Dialog dialog) {
        RecyclerView grid = dialog.findViewById(GRID);
        // Laid out by hand at 480x800 so the grid attaches rows and getChildAt(0) is not null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(0).performClick();
        idle();
    }

    @Test
    public void layoutIconShowsItsLayoutOnly() {
        tap(LAYOUTS);
        assertEquals(View.VISIBLE, view(STRIP).getVisibility());
        // Icon 5 is ICONS[4], which must leave only CATEGORY5 visible.
        tap(2131296686); // icon 5
        for (int id : CATEGORIES) {
            assertEquals(id == CATEGORY5 ? View.VISIBLE : View.GONE, view(id).getVisibility());
        }
    }

    @Test
    public void tappedSlotIsZoomedFlippedAndRotated() {
        ImageView photo = view(IMG2);
        // A down and an up at the same point with no move act as a tap that selects IMG2, showing
        // the photo panel and putting a foreground on CARD2.
        touch(photo, MotionEvent.ACTION_DOWN, 5, 5);
        touch(photo, MotionEvent.ACTION_UP, 5, 5);
        idle();
        assertEquals(View.VISIBLE, view(PHOTO_PANEL).getVisibility());
        assertNotNull(((CardView) view(CARD2)).getForeground());
        // Zoom steps the scale from 1 to 2 and back; a zoom out at 1 stays at 1.
        tap(ZOOM_IN);
        assertEquals(2f, photo.getScaleX(), 0f);
        tap(ZOOM_OUT);
        assertEquals(1f, photo.getScaleX(), 0f);
        tap(ZOOM_OUT);                    // stays at 1
        assertEquals(1f, photo.getScaleX(), 0f);
        tap(FLIP);
        // IMG2 holds the green photo; flipped, its pixel (0, 0) is white and (39, 0) green.
        assertEquals(Color.WHITE, bitmapOf(photo).getPixel(0, 0));
        assertEquals(Color.GREEN, bitmapOf(photo).getPixel(39, 0));
        tap(ROTATE);
        // Rotating turns 40x20 into 20x40.
        assertEquals(20, bitmapOf(photo).getWidth());
        assertEquals(40, bitmapOf(photo).getHeight());
    }

    @Test
    public void dragMovesThePhotoWithoutSelectingIt() {
        ImageView photo = view(IMG1);
        touch(photo, MotionEvent.ACTION_DOWN, 5, 5);
        // A 40 px by 30 px move between down and up makes a drag: the photo is translated right
        // and the photo panel stays hidden, so no slot is selected.
        touch(photo, MotionEvent.ACTION_MOVE, 45, 35);
        touch(photo, MotionEvent.ACTION_UP, 45, 35);
        idle();
        assertTrue(photo.getTranslationX() > 0);
        assertEquals(View.GONE, view(PHOTO_PANEL).getVisibility());
    }

    @Test
    public void galleryPickReplacesTheSelectedPhoto() throws Exception {
        // Selecting IMG1 first makes it the slot the chooser's result goes to; the chooser is
        // started for result with request code 1.
        tap(IMG1);
        tap(GALLERY);
        ShadowActivity.IntentForResult pick = shadowOf(three).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // An 8x8 yellow PNG in the cache dir is returned through receiveResult, so pixel (4, 4) of
        // IMG1 turns yellow.
        File file = new File(three.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap yellow = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            yellow.eraseColor(Color.YELLOW);
            yellow.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(three).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Color.YELLOW, bitmapOf(view(IMG1)).getPixel(4, 4));
    }

    @Test
    public void blurNeedsABackgroundFirst() {
        tap(BLUR);
        assertEquals("Add background first.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(BLUR_PANEL).getVisibility());
    }

    @Test
    public void pickedBackgroundIsShownAndBlurred() {
        tap(BACKGROUND);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picking the first cell closes the picker, stores its drawable in EditorState and shows
        // that drawable in the preview.
        pickFirst(picker);
        assertFalse(picker.isShowing());
        assertNotNull(EditorState.backgroundDrawable);
        assertEquals(EditorState.backgroundDrawable, view(PREVIEW).getBackground());
        tap(BLUR);
        assertEquals(View.VISIBLE, view(BLUR_PANEL).getVisibility());
        ((SeekBar) view(BLUR_SEEK)).setProgress(5);
        assertNotEquals(EditorState.backgroundDrawable, view(PREVIEW).getBackground());
    }

    @Test
    public void pickedColourReplacesTheBackgroundImage() {
        // A background image is set up front so the colour pick can be seen to clear it.
        EditorState.backgroundDrawable = new BitmapDrawable(three.getResources(), halfColoured(Color.RED));
        tap(COLOUR);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the picker's initial colour shows a black ColorDrawable in the preview and
        // sets backgroundDrawable to null.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLACK, ((ColorDrawable) view(PREVIEW).getBackground()).getColor());
        assertNull(EditorState.backgroundDrawable);
    }

    @Test
    public void frameSlidersActOnTheVisibleLayout() {
        tap(FRAMES);
        assertEquals(View.VISIBLE, view(FRAMES_PANEL).getVisibility());
        ((SeekBar) view(SPACING)).setProgress(10);
        assertEquals(20, ((LinearLayout.LayoutParams) view(CARD1).getLayoutParams()).leftMargin);
        ((SeekBar) view(CORNER)).setProgress(12);
        assertEquals(12f, ((CardView) view(CARD1)).getRadius(), 0f);
        ((SeekBar) view(PADDING)).setProgress(5);
        assertEquals(10, ((RelativeLayout.LayoutParams) view(CATEGORY1).getLayoutParams()).topMargin);

        // For each layout, spacing is nudged up by one and each visible layout must still show
        // three photos of non-zero size.
        for (int icon : ICONS) {     // spacing keeps the three photos of every layout
            tap(icon);
            SeekBar spacing = view(SPACING);
            spacing.setProgress(spacing.getProgress() + 1);
            idle();
            for (int id : CATEGORIES) {
                if (view(id).getVisibility() == View.VISIBLE) {
                    assertEquals(3, shownPhotos(view(id)));
                }
            }
        }
    }

    /** Counts the shown photos under v, each of which must have a size. */
    private static int shownPhotos(View v) {
        // An ImageView counts as one shown photo and must have a size; a ViewGroup adds up its
        // visible children, and any other view counts 0.
        if (v instanceof ImageView) {
            assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
            return 1;
        }
        int n = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            n += child.getVisibility() == View.VISIBLE ? shownPhotos(child) : 0;
        }
        return n;
    }

    @Test
    public void pickedStickerIsAddedToTheCanvas() {
        tap(STICKERS);
        pickFirst(ShadowDialog.getLatestDialog());
        // Picking the first sticker adds one StickerItemView to overlayViews, parented directly by
        // CANVAS.
        assertEquals(1, Three.overlayViews.size());
        assertTrue(Three.overlayViews.get(0) instanceof StickerItemView);
        assertEquals(Three.overlayViews.get(0).getParent(), view(CANVAS));
    }

    @Test
    public void confirmedTextIsApplied() {
        // The text button sets collageType to 2 and adds a TextItemView as the first overlay
        // before the dialog is confirmed.
        tap(R.id.text);
        assertEquals(2, EditorState.collageType);
        TextItemView text = (TextItemView) Three.overlayViews.get(0);
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(2131296668)).setText("Hello");
        editor.findViewById(2131297021).performClick();
        idle();
        assertEquals("Hello", text.getmStr());
        assertFalse(editor.isShowing());
    }

    @Test
    public void emptyNewTextIsRemovedOnBack() {
        tap(R.id.text);
        View text = Three.overlayViews.get(0);
        // Back with nothing typed removes the new item from overlayViews and from its parent.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertTrue(Three.overlayViews.isEmpty());
        assertNull(text.getParent());
    }

    @Test
    public void saveWritesAJpegAndOpensShare() {
        tap(SAVE);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // In the save prompt, cancel is the button that saves and yes the one that leaves without
        // saving, as this test and the next show.
        prompt.findViewById(R.id.cancel).performClick();
        // One second of looper time lets the save work run before Share is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(three.isFinishing());
        Intent share = shadowOf(three).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("Three", share.getStringExtra("activity"));
        File saved = new File(share.getStringExtra("uri"));
        // The saved name is IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(saved.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void discardLeavesWithoutSaving() {
        tap(SAVE);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        idle();
        assertTrue(three.isFinishing());
        assertNull(shadowOf(three).getNextStartedActivity());
    }

    @Test
    public void shareSavesAndKeepsASnapshot() {
        // The snapshot is cleared so the check shows that sharing sets it; unlike save, share
        // starts Share and leaves the editor running.
        EditorState.canvasSnapshot = null;
        tap(SHARE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(EditorState.canvasSnapshot);
        Intent share = shadowOf(three).getNextStartedActivity();
        assertEquals("Three", share.getStringExtra("activity"));
        assertFalse(three.isFinishing());
    }
}
