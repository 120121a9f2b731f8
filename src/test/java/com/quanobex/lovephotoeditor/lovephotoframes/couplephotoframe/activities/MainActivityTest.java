/*
 * Tests the main editor, which shows EditorState.currentBitmap and opens the other tools. Each
 * test starts from a 120x90 red photo with targetMode 0. main() grants Home's permissions before
 * building, so the screen opens without a request, and then idles the looper. Tool buttons must
 * snapshot the photo into a new bitmap before starting their screen. The bottom navigation, text
 * sticker, save, share, gallery pick and back flows each have their own test, and next() reports
 * only the class name of whatever was started.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.ColorsView;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Crop;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Cut;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.Erase;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.SuitBlur;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.coloreffect;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.MyWork;
import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.dual.ShareActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Kept so the tests can compare it with what the screen shows or snapshots.
     */
    Bitmap photo;

    @Before
    public void photo() {
        photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        EditorState.currentBitmap = photo;
        // Reset so that the cut-frame check can see the change from 0 to 1.
        EditorState.targetMode = 0;
    }

    static MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeActivityTest.PERMISSIONS);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static String next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started, so tests can assert that no screen opened.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void showsThePhotoAndRequestsPermissions() {
        // Built without granting permissions, so the screen must ask for them on create.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The photo view holds the shared bitmap object itself.
        assertSame(photo, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.pic)).getDrawable()).getBitmap());
        assertEquals(Arrays.asList(HomeActivityTest.PERMISSIONS),
                Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void toolsSnapshotThePhotoAndOpenTheirScreen() {
        MainActivity a = main();
        Object[][] tools = {{R.id.button_crop_menu, Crop.class}, {R.id.button_erase_menu, Erase.class},
                {R.id.button_cut_menu, Cut.class}, {R.id.button_splash_menu, SplashEffectActivity.class},
                {R.id.button_blur_menu, SuitBlur.class}};
        for (Object[] t : tools) {
            // Restored each round because the previous tool replaced currentBitmap with its
            // snapshot.
            EditorState.currentBitmap = photo;
            a.findViewById((Integer) t[0]).performClick();
            assertEquals(((Class<?>) t[1]).getName(), next(a));
            Bitmap shot = EditorState.currentBitmap;
            // A different bitmap that is still red at its centre shows the tool got a copy of what
            // the screen showed.
            assertNotSame(photo, shot);
            assertEquals(Color.RED, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
        }
        // Collage and cut-frame skip the snapshot check; cut-frame opens Cut and sets targetMode
        // to 1.
        a.findViewById(R.id.button_collage_menu).performClick();
        assertEquals(collage.class.getName(), next(a));
        a.findViewById(R.id.button_cut_frame_menu).performClick();
        assertEquals(Cut.class.getName(), next(a));
        assertEquals(1, EditorState.targetMode);
    }

    @Test
    public void bottomNavigation() {
        MainActivity a = main();
        BottomNavigationView nav = a.findViewById(R.id.bottom_nav);
        // Crop in the bottom bar opens the secondary tool panel in place instead of starting a
        // screen.
        nav.setSelectedItemId(R.id.crop);
        assertEquals(View.VISIBLE, a.findViewById(R.id.secondary_tool_panel).getVisibility());
        // Each of the other items starts its own screen.
        Object[][] items = {{R.id.effect, Cut.class}, {R.id.frames, FramesListActivity.class},
                {R.id.stickers, ColorsView.class}, {R.id.coloreffect, coloreffect.class}};
        for (Object[] t : items) {
            nav.setSelectedItemId((Integer) t[0]);
            assertEquals(((Class<?>) t[1]).getName(), next(a));
        }
    }

    @Test
    public void saveWritesJpegThenShares() {
        MainActivity a = main();
        // Add sticker opens a text dialog, and confirming it places "Hello" on the canvas.
        a.findViewById(R.id.addsticker).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.edittext)).setText("Hello");
        text.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.save).performClick();
        // Saving completes after a delay, so one second of looper time passes before the share
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen is told the caller was "Two" and is given the saved file's path in
        // "uri".
        assertEquals("Two", share.getStringExtra("activity"));
        File saved = new File(share.getStringExtra("uri"));
        // The file lands as a non-empty jpg in "Sample Studio/Edited Photos" under external
        // storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Sample Studio/Edited Photos"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());     // what the canvas shows: photo and text
        // Scans 50 pixels across the middle row: text pixels are dark (red below 100) against the
        // red photo, so at least one must be found.
        int y = file.getHeight() / 2, ink = 0;
        for (int x = file.getWidth() / 2 - 25; x < file.getWidth() / 2 + 25; x++) {
            ink += Color.red(file.getPixel(x, y)) < 100 ? 1 : 0;
        }
        assertTrue(ink > 0);
        // x = 20 sits left of the text, so it keeps the photo's red; the bounds (red above 200,
        // green below 60) allow for JPEG loss.
        assertTrue(Color.red(file.getPixel(20, y)) > 200 && Color.green(file.getPixel(20, y)) < 60);
    }

    @Test
    public void shareSendsTheImage() {
        MainActivity a = main();
        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent whose EXTRA_STREAM points at the written image.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // the camera folder need not exist beforehand: the shared file is written
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(stream.getPath()).length() > 0);
    }

    @Test
    public void myWorkOpens() {
        MainActivity a = main();
        a.findViewById(R.id.mywork).performClick();
        assertEquals(MyWork.class.getName(), next(a));
    }

    @Test
    public void cancelledNewTextIsRemoved() {
        MainActivity a = main();
        RelativeLayout canvas = a.findViewById(R.id.canvasLayout);
        // Counts children before adding text because the layout already holds the photo and other
        // views.
        int before = canvas.getChildCount();
        a.findViewById(R.id.addsticker).performClick();
        assertEquals(before + 1, canvas.getChildCount());
        // Backing out of the dialog removes the text view it added.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertEquals(before, canvas.getChildCount());
    }

    @Test
    public void galleryPickGoesToCrop() {
        HomeActivityTest.registerPicker();
        MainActivity a = main();
        // The header gallery button relies on the picker registered above, as on Home.
        a.findViewById(R.id.header_gallery).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/9");
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Crop.class.getName(), next(a));
        assertEquals(picked, EditorState.imageUri);
    }

    @Test
    public void withoutPhotoToolsSaySo() {
        // With no photo, save shows the toast and a tool button starts nothing.
        EditorState.currentBitmap = null;
        MainActivity a = main();
        a.findViewById(R.id.save).performClick();
        assertEquals("Please add photo to continue", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.button_cut_menu).performClick();
        assertNull(next(a));
    }

    @Test
    public void backGoesHome() {
        MainActivity a = main();
        // Back starts Home and finishes this screen.
        a.onBackPressed();
        assertEquals(HomeActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }
}
