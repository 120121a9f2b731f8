/*
 * Tests the single-frame editor: saving to Main with the frame drawn around the photo, swapping
 * the frame from a dialog grid, adding a sticker and text to the canvas, and the save prompt on
 * Back. Every test starts from the state set in @Before, a solid red 120x90 photo in
 * EditorState.currentBitmap, a decoded frame in savedBackground and frameMode 0. Opening, clicking
 * and reading the next started activity go through the static helpers imported from CropTest.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.click;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.next;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EditorState;
import unnamed.FolderNames;
import unnamed.StickerItemView;
import unnamed.TextItemView;

/**
 * NATIVE graphics mode draws bitmaps for real, so the pixel reads below return drawn colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleFramesEditActivityTest {
    Bitmap photo;

    /** The state a frames-list tap leaves: a frame, and Main's photo. */
    @Before
    public void frameAndPhoto() {
        // Solid red lets the photo's pixels be told apart from the frame's in the saved result.
        photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        EditorState.currentBitmap = photo;
        // The starting frame is decoded from a resource by its numeric id.
        EditorState.savedBackground = BitmapFactory.decodeResource(
                RuntimeEnvironment.getApplication().getResources(), 2131230977);
        EditorState.frameMode = 0;
    }

    static SingleFramesEditActivity editor() {
        // The intent is empty; the editor takes its photo and frame from the EditorState set in
        // @Before.
        return open(SingleFramesEditActivity.class, new Intent());
    }

    static View cell(Dialog d, int position) {
        // Idling first lets the dialog's RecyclerView bind and attach rows; getChildAt counts
        // attached rows, so position is an index among those.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) d.findViewById(R.id.first_grid)).getChildAt(position);
    }

    @Test
    public void menuGoesToMainWithTheFramedPhoto() {
        SingleFramesEditActivity a = editor();
        click(a, R.id.save);
        // Saving finishes the editor, starts Main and replaces EditorState.currentBitmap with the
        // framed picture.
        Intent main = next(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(a.isFinishing());
        Bitmap framed = EditorState.currentBitmap;
        View canvas = a.findViewById(R.id.canvas_area);
        // The result is as wide as canvas_area, its corner pixel matches the frame's corner and
        // its centre is the red photo.
        assertEquals(canvas.getWidth(), framed.getWidth());
        assertEquals(EditorState.savedBackground.getPixel(0, 0), framed.getPixel(0, 0));
        assertEquals(Color.RED, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
    }

    @Test
    public void framesDialogChangesTheFrame() {
        SingleFramesEditActivity a = editor();
        Bitmap before = EditorState.savedBackground;
        click(a, R.id.frames_button_layout);
        Dialog d = ShadowDialog.getLatestDialog();
        // Picking the third row sets a new savedBackground, which is also the bitmap of
        // backgroundView's background, and closes the dialog.
        cell(d, 2).performClick();
        assertNotSame(before, EditorState.savedBackground);
        assertSame(EditorState.savedBackground,
                ((BitmapDrawable) SingleFramesEditActivity.backgroundView.getBackground()).getBitmap());
        assertFalse(d.isShowing());
    }

    /** The category grid reports a row's id as soon as it is bound, before Picasso has loaded its icon. */
    @Test
    public void stickersAndTextAreAdded() throws InterruptedException {
        SingleFramesEditActivity a = editor();
        // Polls for up to 500 x 10 ms = 5 s of real time until loveTextStickers has entries,
        // before opening the sticker menu.
        for (int i = 0; i < 500 && a.loveTextStickers.isEmpty(); i++) {
            Thread.sleep(10);
        }
        ViewGroup canvas = (ViewGroup) SingleFramesEditActivity.photoView.getParent();
        // Child count before adding, so the sticker is expected at index views and the text item
        // at views + 1.
        int views = canvas.getChildCount();
        click(a, R.id.sticker_menu_button);
        Dialog list = ShadowDialog.getLatestDialog();
        // Row 0 of the sticker menu opens the "Love Text" category dialog; its row 0 adds a
        // StickerItemView and closes the menu dialog.
        cell(list, 0).performClick();
        Dialog category = ShadowDialog.getLatestDialog();
        assertEquals("Love Text", ((TextView) category.findViewById(R.id.dialog_title)).getText().toString());
        cell(category, 0).performClick();
        assertTrue(canvas.getChildAt(views) instanceof StickerItemView);
        assertFalse(list.isShowing());

        click(a, R.id.text);
        assertTrue(canvas.getChildAt(views + 1) instanceof TextItemView);
        // Adding text also sets EditorState.currentTab to 2.
        assertEquals(2, EditorState.currentTab);
    }

    /**
     * Back must open the "Save this file?" dialog, which is returned for the caller to press one
     * of its buttons.
     */
    static Dialog back(SingleFramesEditActivity a) {
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Save this file?", ((TextView) d.findViewById(R.id.title)).getText().toString());
        return d;
    }

    @Test
    public void backSavesOrExitsToHome() {
        SingleFramesEditActivity a = editor();
        back(a).findViewById(R.id.ok).performClick();
        // ok writes exactly one file into editedPhotosFolder under external storage and then
        // starts Home; the count of one holds only if that folder starts empty.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), FolderNames.editedPhotosFolder).list().length);
        assertEquals(HomeActivity.class.getName(), next(a).getComponent().getClassName());

        a = editor();
        Dialog d = back(a);
        // cancel only closes the dialog, so a second Back opens it again and discard starts Home.
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        back(a).findViewById(R.id.discard).performClick();
        assertEquals(HomeActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
