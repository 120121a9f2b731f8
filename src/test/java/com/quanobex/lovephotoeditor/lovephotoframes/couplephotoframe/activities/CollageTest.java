/*
 * Tests the collage photo picker against a fake media provider that lists seven real PNG files
 * written to the app's files directory. choose(count) opens the grid, ticks the first count rows
 * and presses Choose. The number picked selects which of the Two–Six collage editors opens, and
 * the picks land in EditorState.bitmaps. Counts outside 2–6 start nothing and show a toast.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Five;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Four;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Six;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Three;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.collage.Two;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;

/** The collage photo grid: device photos from the media provider, checked, then chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    /**
     * Shared between the setup that writes the files and the provider that returns them; it is
     * static because Robolectric creates the provider instance itself.
     */
    static final String[] paths = new String[7];

    /** The device's media store, holding seven photos. */
    public static class Photos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns._ID});
            for (int i = 0; i < paths.length; i++) cursor.addRow(new Object[]{paths[i], i});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void photosOnDevice() throws Exception {
        // Granting read access lets the grid load the photos without asking for permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int i = 0; i < paths.length; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // The files are real, decodable PNGs, so choosing a path can yield a bitmap.
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths[i] = f.getPath();
        }
        // Registers the provider under the "media" authority, the one MediaStore content uris use,
        // so the grid's query reaches it.
        Robolectric.setupContentProvider(Photos.class, "media");
    }

    /** Opens the grid, checks the first count photos and taps Choose; returns the started screen. */
    static Intent choose(int count) {
        collage grid = Robolectric.buildActivity(collage.class).setup().get();
        // Idling lets the grid load the provider's rows and bind its items;
        // findViewHolderForAdapterPosition returns null for an item that is not yet bound.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = grid.findViewById(R.id.grid);
        for (int i = 0; i < count; i++) {
            // Ticking count rows relies on all of them being laid out, which includes all seven
            // rows in the count-7 case.
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.check_box).performClick();
        }
        grid.findViewById(R.id.choose_photos).performClick();
        // Returns null when Choose started nothing.
        return shadowOf(grid).getNextStartedActivity();
    }

    @Test
    public void countOfCheckedPhotosPicksTheEditor() {
        // Index count - 2 maps two photos to Two, three to Three, and so on up to six to Six.
        Class<?>[] editors = {Two.class, Three.class, Four.class, Five.class, Six.class};
        for (int count = 2; count <= 6; count++) {
            // Each round opens a new grid, and the size check shows the list holds only this
            // round's picks.
            assertEquals(editors[count - 2].getName(), choose(count).getComponent().getClassName());
            assertEquals(count, EditorState.bitmaps.size());
        }
    }

    @Test
    public void secondChoiceHoldsOnlyTheNewPhotos() {
        // A stale bitmap left by an earlier screen must not survive the next choice.
        EditorState.bitmaps.add(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888));
        choose(4);
        // After choosing four and then two, only the two remain, and the background drawable has
        // been cleared.
        choose(2);
        assertEquals(2, EditorState.bitmaps.size());
        assertNull(EditorState.backgroundDrawable);
    }

    @Test
    public void fewerThanTwoOrMoreThanSixShowTheMessage() {
        for (int count : new int[]{1, 7}) {
            // Reset so that the toast read below is the one from this round.
            ShadowToast.reset();
            assertNull(choose(count));
            assertEquals("Seect Photos Min 2 and Max 6 !", ShadowToast.getTextOfLatestToast());
        }
    }
}
