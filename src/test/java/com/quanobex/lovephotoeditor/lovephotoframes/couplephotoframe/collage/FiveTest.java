/*
 * Tests the five-photo collage editor Five through its views. start() fills EditorState.bitmaps
 * with five 20 x 10 photos, each a solid colour with one white pixel at the top right corner, then
 * builds Five and drains the main looper. The solid colour tells which photo a frame shows, and
 * the white pixel shows how rotation and flipping moved the picture. Helpers find views by raw id,
 * click and idle, and lay out a dialog's grid so its first cell exists. Many assertions read
 * Five's static fields, such as canvasLayer, backgroundView and primaryEditor.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.EditorState;
import unnamed.StickerItemView;
import unnamed.TextEditDialog;
import unnamed.TextItemView;

/** The jobs of the five-photo collage editor, started as the photo grid starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiveTest {
    /**
     * Index order matters: photo 0 is red, and so on through photo 4, which is cyan.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};
    private Five five;

    @Before
    public void start() {
        // The photo grid decodes the five checked photos into EditorState.bitmaps, then starts Five.
        EditorState.bitmaps.clear();
        // Cleared so that the blur test starts with no background picture.
        EditorState.backgroundDrawable = null;
        for (int color : COLORS) {
            Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            // The marker sits at (19, 0). A clockwise quarter turn makes the photo 10 x 20 and
            // moves the marker to (10 - 1 - 0, 19) = (9, 19). A horizontal flip of that moves it
            // to (9 - 9, 19) = (0, 19).
            photo.setPixel(19, 0, Color.WHITE);
            EditorState.bitmaps.add(photo);
        }
        five = Robolectric.buildActivity(Five.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        // The unchecked cast lets callers assign the view to any View type. A wrong type throws
        // ClassCastException at the caller's assignment.
        return (T) five.findViewById(id);
    }

    private void tap(int id) {
        v(id).performClick();
        // Idles after the click so any work the click posted has run before the next assertion.
        idle();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private void pickFirst(Dialog dialog) {
        RecyclerView grid = dialog.findViewById(2131297080);
        // The grid is measured and laid out by hand at 480 x 800. Without a layout pass the
        // RecyclerView has no children, and getChildAt(0) would be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(0).performClick();
        idle();
    }

    @Test
    public void opensWithFivePhotosRepeatedOverFiftyFrames() {
        // assertSame requires the frame to hold the very bitmap object. Frame n shows photo (n -
        // 1) mod 5: frame 1 gets 0, frame 10 gets 9 mod 5 = 4, frame 37 gets 36 mod 5 = 1, and
        // frame 50 gets 49 mod 5 = 4.
        assertSame(EditorState.bitmaps.get(0), shown(v(2131296860)));  // frame 1
        assertSame(EditorState.bitmaps.get(4), shown(v(2131296861)));  // frame 10
        assertSame(EditorState.bitmaps.get(1), shown(v(2131296890)));  // frame 37
        assertSame(EditorState.bitmaps.get(4), shown(v(2131296905)));  // frame 50
        assertEquals(View.VISIBLE, v(2131296691).getVisibility());     // group F
        assertEquals(View.GONE, v(2131296696).getVisibility());        // group K
    }

    @Test
    public void layoutThumbnailsSwitchTheGroup() {
        // Each thumbnail is expected to show its own group and hide the other one.
        tap(2131297307);  // thumbnail K
        assertEquals(View.VISIBLE, v(2131296696).getVisibility());
        assertEquals(View.GONE, v(2131296691).getVisibility());
        tap(2131297039);  // thumbnail 1
        assertEquals(View.VISIBLE, v(2131296691).getVisibility());
        assertEquals(View.GONE, v(2131296696).getVisibility());
    }

    @Test
    public void selectedFrameIsRotatedFlippedZoomedAndDragged() {
        ImageView frame2 = v(2131296871);
        tap(2131296871);
        // Selecting a frame puts a foreground on its card and shows the photo panel.
        assertNotNull(((CardView) v(2131296436)).getForeground());
        assertEquals(View.VISIBLE, v(2131296923).getVisibility());
        tap(2131297100);  // rotate
        // A 20 x 10 photo is 10 wide after the rotation.
        assertEquals(10, shown(frame2).getWidth());
        assertEquals(Color.WHITE, shown(frame2).getPixel(9, 19));
        tap(2131296699);  // flip
        assertEquals(Color.WHITE, shown(frame2).getPixel(0, 19));
        tap(2131297354);  // zoom in
        // Zoom in doubles the scale from 1 to 2. Zoom out halves it back, and a further zoom out
        // is expected to leave it at 1.
        assertEquals(2f, frame2.getScaleX(), 0.001f);
        tap(2131297355);  // zoom out
        assertEquals(1f, frame2.getScaleX(), 0.001f);
        tap(2131297355);  // no further than the frame's own size
        assertEquals(1f, frame2.getScaleX(), 0.001f);
        long t = SystemClock.uptimeMillis();
        // Drags 30 px to the right (x from 5 to 35) between down and up; the frame's translationX
        // must become positive.
        frame2.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        frame2.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 35, 5, 0));
        frame2.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 35, 5, 0));
        assertTrue(frame2.getTranslationX() > 0);
    }

    @Test
    public void galleryPictureReplacesTheSelectedFrame() throws Exception {
        // from Android 13 (the host's SDK 35) the picker opens without asking for permissions
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(five.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        // An 8 x 8 solid magenta PNG. Because every pixel has the same colour, any in-bounds pixel
        // of the decoded frame can be checked.
        File picked = new File(five.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(2131296893);  // frame 4
        tap(2131296508);
        // No permission request may have been made before the picker intent is started.
        assertNull(shadowOf(five).getLastRequestedPermission());
        Intent chooser = shadowOf(five).getNextStartedActivityForResult().intent;
        shadowOf(five).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Frame 4 showed a solid photo before, so magenta here proves the picked file replaced it.
        assertEquals(Color.MAGENTA, shown(v(2131296893)).getPixel(4, 4));
    }

    @Test
    public void stickerIsAddedFromTheSmileyAssets() {
        tap(2131297221);
        Dialog stickers = ShadowDialog.getLatestDialog();
        // The "Stickers" title confirms the latest dialog is the sticker picker and not some
        // earlier one.
        assertEquals("Stickers", ((TextView) stickers.findViewById(2131297319)).getText().toString());
        pickFirst(stickers);
        // The picked sticker becomes Five.secondaryEditor, is attached to canvasLayer, and the
        // dialog closes.
        assertTrue(Five.secondaryEditor instanceof StickerItemView);
        assertSame(Five.canvasLayer, Five.secondaryEditor.getParent());
        assertFalse(stickers.isShowing());
    }

    @Test
    public void backgroundPictureThenBlur() {
        tap(2131296387);  // blur before any background
        // With no background picture, blur only shows a toast and its panel stays hidden.
        assertEquals("Add background first.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, v(2131296389).getVisibility());
        tap(2131296377);
        pickFirst(ShadowDialog.getLatestDialog());
        assertNotNull(EditorState.backgroundDrawable);
        // Same object: the background view shows the drawable stored in EditorState.
        assertSame(EditorState.backgroundDrawable, Five.backgroundView.getBackground());
        tap(2131296387);
        assertEquals(View.VISIBLE, v(2131296389).getVisibility());
        ((SeekBar) v(2131296388)).setProgress(10);
        // Moving the blur slider swaps in a different drawable and leaves the stored one as it
        // was.
        assertNotSame(EditorState.backgroundDrawable, Five.backgroundView.getBackground());
    }

    @Test
    public void solidColourReplacesTheBackgroundPicture() {
        tap(2131296377);
        pickFirst(ShadowDialog.getLatestDialog());
        // A background picture is chosen first, so the test can see the colour replace it.
        tap(2131296373);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the picker's starting colour is expected to give a white ColorDrawable
        // background and clear EditorState.backgroundDrawable.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(EditorState.backgroundDrawable);
        assertEquals(Color.WHITE, ((ColorDrawable) Five.backgroundView.getBackground()).getColor());
        // The background view still has an image drawable of its own while its background is the
        // plain colour.
        assertNotNull(Five.backgroundView.getDrawable());
        tap(2131296373);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button is expected to show the defaultBgAccept string as a toast.
        assertEquals(five.getString(R.string.defaultBgAccept), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slidersSetSpacingCornersAndPadding() {
        tap(2131297206);
        assertEquals(View.VISIBLE, v(2131297139).getVisibility());
        ((SeekBar) v(2131296738)).setProgress(10);
        // Spacing progress 10 gives a left margin of 20, so the margin is twice the progress.
        assertEquals(20, ((LinearLayout.LayoutParams) v(2131296425).getLayoutParams()).leftMargin);
        ((SeekBar) v(2131296538)).setProgress(12);
        assertEquals(12f, ((CardView) v(2131296447)).getRadius(), 0.001f);
        ((SeekBar) v(2131296924)).setProgress(5);
        // Corner progress 12 gave a radius of 12, one to one. Padding progress 5 gives a top
        // margin of 10, twice the progress.
        assertEquals(10, ((RelativeLayout.LayoutParams) v(2131296691).getLayoutParams()).topMargin);
    }

    @Test
    public void textIsStyledAndAnEmptyOneIsDroppedOnBack() {
        tap(R.id.text);
        // The text button marks the collage type as 4 for this editor.
        assertEquals(4, EditorState.collageType);
        TextEditDialog dialog = (TextEditDialog) ShadowDialog.getLatestDialog();
        // The new text item is captured before editing, because primaryEditor is expected to point
        // at the next item once a second text is added.
        TextItemView first = Five.primaryEditor;
        TextEditDialog.editText.setText("Hi");
        // Clicks the dialog button that is expected to apply the typed text to the item.
        dialog.findViewById(2131297021).performClick();
        idle();
        assertEquals("Hi", first.getmStr());
        tap(R.id.text);
        TextItemView empty = Five.primaryEditor;
        assertSame(Five.canvasLayer, empty.getParent());
        ((TextEditDialog) ShadowDialog.getLatestDialog()).onBackPressed();
        // Back on the empty second text detaches it from canvasLayer and drops it from
        // canvasViews, while the first, filled text stays.
        assertNull(empty.getParent());
        assertFalse(Five.canvasViews.contains(empty));
        assertTrue(Five.canvasViews.contains(first));
    }

    @Test
    public void shareSavesTheCollageAndOpensShareActivity() {
        tap(2131297108);
        // Saving for share finishes within 500 ms of simulated looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent share = shadowOf(five).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("Five", share.getStringExtra("activity"));
        assertTrue(new File(share.getStringExtra("uri")).length() > 0);
        // Share also leaves the rendered canvas in EditorState.canvasBitmap.
        assertNotNull(EditorState.canvasBitmap);
    }

    @Test
    public void saveDialogStaysSavesOrLeaves() {
        tap(2131296344);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(2131296416).performClick();  // cancel: stay
        assertFalse(ask.isShowing());
        // Cancel only dismisses the dialog; the editor is not finishing.
        assertFalse(five.isFinishing());
        tap(2131296344);
        ShadowDialog.getLatestDialog().findViewById(2131296415).performClick();  // leave unsaved
        assertTrue(five.isFinishing());
        // Leaving unsaved finishes the activity without starting another one.
        assertNull(shadowOf(five).getNextStartedActivity());
        // The previous Five is finishing, so start() builds a fresh editor with fresh photos for
        // the save case.
        start();
        tap(2131296344);
        ShadowDialog.getLatestDialog().findViewById(2131296414).performClick();  // save and leave
        assertTrue(five.isFinishing());
        File saved = new File(android.os.Environment.getExternalStorageDirectory(),
                unnamed.FolderNames.editedPhotosFolder);
        // Saving and leaving must have put at least one file into the edited-photos folder on
        // external storage.
        assertTrue(saved.list().length > 0);
    }
}
