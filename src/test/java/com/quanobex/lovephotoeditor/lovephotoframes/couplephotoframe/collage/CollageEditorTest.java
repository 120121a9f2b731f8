/*
 * Tests the Two, Four and Six collage editors by clicking and touching their views, found by
 * numeric view ids kept in constants. open grants storage and camera permissions, refills
 * EditorState.bitmaps with photos 20 px tall and 40, 41, 42 and so on px wide, and clears
 * backgroundDrawable before building the activity, so the photo in a slot can be told by its
 * width. The tests cover the layout strip, selecting a slot and zooming, rotating or replacing its
 * photo from the chooser, background and blur, saving a JPEG and opening Share, and dropping an
 * empty new text item on Back.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;

/** The collage editors Two, Four and Six, driven through their own views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {
    /**
     * Numeric view ids, named for the control each test reaches through them.
     */
    static final int LAYOUTS_BUTTON = 2131296949, STRIP = 2131296960, PHOTO_PANEL = 2131296923;
    static final int BLUR = 2131296387, BLUR_PANEL = 2131296389, BLUR_SLIDER = 2131296388;
    static final int BACKGROUND = 2131296377, PREVIEW = 2131296988, SAVE = 2131296344;
    static final int IMG1 = 2131296860, CARD1 = 2131296425, ROTATE = 2131297100, GALLERY = 2131296508;

    /**
     * Generic so each test gets the concrete editor type back; permissions are granted before the
     * build so checks during creation pass.
     */
    static <T extends Activity> T open(Class<T> editor, int photos) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // EditorState.bitmaps is static and shared, so it is cleared before refilling; with six
        // photos the widths are 40 to 45.
        EditorState.bitmaps.clear();
        EditorState.backgroundDrawable = null;
        for (int i = 0; i < photos; i++) {
            EditorState.bitmaps.add(Bitmap.createBitmap(40 + i, 20, Bitmap.Config.ARGB_8888));
        }
        T activity = Robolectric.buildActivity(editor).setup().get();
        // Idling runs layout and other work posted during setup.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A down and an up at (5, 5) in the view's own coordinates, 40 ms apart, send a real tap
     * through the view's touch handling, unlike performClick.
     */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * Throws ClassCastException if the view's drawable is not a BitmapDrawable.
     */
    static Bitmap photo(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @Test
    public void layoutIconShowsOnlyItsLayout() {
        Two two = open(Two.class, 2);
        View strip = two.findViewById(STRIP);
        // The layouts button toggles the strip: the first click shows it and the second hides it
        // again.
        two.findViewById(LAYOUTS_BUTTON).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        two.findViewById(2131297265).performClick(); // icon 3
        assertEquals(View.VISIBLE, two.findViewById(2131297316).getVisibility());
        assertEquals(View.GONE, two.findViewById(2131297312).getVisibility());
        // Only the selected layout icon gets a background, so icon 3 has one and the first icon
        // has none.
        assertNotNull(two.findViewById(2131297265).getBackground());
        assertNull(two.findViewById(2131297039).getBackground());
        two.findViewById(LAYOUTS_BUTTON).performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void tapSelectsSlotThenZoomRotateAndGalleryActOnIt() throws Exception {
        Two two = open(Two.class, 2);
        ImageView img1 = two.findViewById(IMG1);
        // Slot 1 holds photo 1, 40x20; a tap selects it, shows the photo panel and puts a
        // foreground on its card.
        assertEquals(40, photo(img1).getWidth());
        tap(img1);
        assertEquals(View.VISIBLE, two.findViewById(PHOTO_PANEL).getVisibility());
        assertNotNull(((CardView) two.findViewById(CARD1)).getForeground());
        two.findViewById(2131297355).performClick(); // zoom out stays at 1
        assertEquals(1f, img1.getScaleX(), 0f);
        two.findViewById(ROTATE).performClick();
        // A quarter turn swaps the sides, so 40x20 becomes 20 wide.
        assertEquals(20, photo(img1).getWidth());

        // No gallery app answers: the plain chooser is started, and its result fills the slot.
        two.findViewById(GALLERY).performClick();
        Intent chooser = shadowOf(two).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A 33x11 PNG is written to the files dir and returned through receiveResult with the
        // chooser's intent, so the selected slot's drawable becomes 33 wide.
        File picked = new File(two.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(33, 11, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(two).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(33, img1.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void blurNeedsBackgroundThenBlursIt() {
        Two two = open(Two.class, 2);
        two.findViewById(BLUR).performClick();
        // Without a background, blur shows a toast and keeps the blur panel hidden.
        assertEquals("Add background first.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, two.findViewById(BLUR_PANEL).getVisibility());

        two.findViewById(BACKGROUND).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The dialog is measured and laid out by hand at 480x800 so the grid creates view holders;
        // findViewHolderForAdapterPosition returns null before layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        RecyclerView grid = dialog.findViewById(2131297080);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(EditorState.backgroundDrawable);
        View preview = two.findViewById(PREVIEW);
        // An identity check: the preview shows the very drawable stored in EditorState.
        assertTrue(preview.getBackground() == EditorState.backgroundDrawable);

        two.findViewById(BLUR).performClick();
        assertEquals(View.VISIBLE, two.findViewById(BLUR_PANEL).getVisibility());
        ((SeekBar) two.findViewById(BLUR_SLIDER)).setProgress(6);
        assertNotSame(EditorState.backgroundDrawable, preview.getBackground());
    }

    @Test
    public void saveWritesJpegAndOpensShare() {
        for (Class<? extends Activity> editor : new Class[]{Two.class, Four.class, Six.class}) {
            // Each editor gets as many photos as it has slots per layout: 2, 4 or 6.
            Activity activity = open(editor, editor == Two.class ? 2 : editor == Four.class ? 4 : 6);
            activity.findViewById(SAVE).performClick();
            ShadowDialog.getLatestDialog().findViewById(2131296414).performClick();
            // One second of looper time lets the save work run before Share is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent share = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
            // Share receives the editor's simple class name as "activity" and the saved file's
            // path as "uri".
            assertEquals(editor.getSimpleName(), share.getStringExtra("activity"));
            File saved = new File(share.getStringExtra("uri"));
            // The path is the failure message; the file must be non-empty and sit in the
            // edited-photos folder the check names, and the editor must be finishing.
            assertTrue(saved.getPath(), saved.length() > 0 && saved.getParent().endsWith("Sample Studio/Edited Photos"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void fourAndSixSelectSlotsByIndex() {
        Four four = open(Four.class, 4);
        four.findViewById(2131297307).performClick(); // icon 2: slots 5-8
        ImageView img6 = four.findViewById(2131296915);
        // Slots 5 to 8 show photos 1 to 4, so slot 6 holds photo 2, 40 + 1 = 41 px wide.
        assertEquals(41, photo(img6).getWidth()); // slot 6 shows photo 2
        tap(img6);
        assertNotNull(((CardView) four.findViewById(2131296480)).getForeground());
        assertEquals(View.VISIBLE, four.findViewById(PHOTO_PANEL).getVisibility());

        Six six = open(Six.class, 6);
        ImageView img60 = six.findViewById(2131296916);
        // Slots 55 to 60 show photos 1 to 6, so slot 60 holds photo 6, 40 + 5 = 45 px wide,
        // already before icon 10 is clicked.
        assertEquals(45, photo(img60).getWidth()); // slot 60 shows photo 6
        six.findViewById(2131297239).performClick(); // icon 10: slots 55-60
        tap(img60);
        six.findViewById(ROTATE).performClick();
        // All photos are 20 px tall, so after rotating, the selected slot 60 is 20 wide.
        assertEquals(20, photo(img60).getWidth());
    }

    @Test
    public void emptyNewTextIsRemovedOnBack() {
        Two two = open(Two.class, 2);
        two.findViewById(R.id.text).performClick();
        // The text button adds its item to canvasViews at once, before anything is typed.
        assertEquals(1, Two.canvasViews.size());
        // Backing out of the text dialog with nothing typed removes the new item again.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertEquals(0, Two.canvasViews.size());

        Four four = open(Four.class, 4);
        four.findViewById(R.id.text).performClick();
        // In Four the new item sits in canvasLayout above at least one other child, then goes from
        // itemViews on Back.
        assertTrue(Four.canvasLayout.indexOfChild(Four.itemViews.get(0)) > 0);
        ShadowDialog.getLatestDialog().onBackPressed();
        assertEquals(0, Four.itemViews.size());
    }
}
