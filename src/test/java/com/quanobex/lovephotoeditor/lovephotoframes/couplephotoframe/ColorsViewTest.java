package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;
import unnamed.StickerItemView;

@RunWith(RobolectricTestRunner.class)
public class ColorsViewTest {
    private Bitmap photo;

    @Before
    public void setUp() {
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        EditorState.currentBitmap = photo;
        EditorState.primaryBitmap = null;
    }

    private static ColorsView start() {
        return Robolectric.buildActivity(ColorsView.class).setup().get();
    }

    /** Lays out the latest dialog and taps the grid cell at the position. */
    private static void tapCell(int position) throws InterruptedException {
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(2131297080);
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 300 && (holder == null || holder.itemView.getId() < 0 && grid.getAdapter() instanceof unnamed.ColorAdapter); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            holder = grid.findViewHolderForAdapterPosition(position);
        }
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stickerFromACategoryJoinsTheCanvasAndSaveReturnsItToMain() throws Exception {
        ColorsView activity = start();
        for (int i = 0; i < 300 && activity.balloonFiles.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(2131297221).performClick();
        tapCell(0);
        assertEquals("Love Text", ((TextView) ShadowDialog.getLatestDialog().findViewById(2131297319)).getText().toString());
        tapCell(0);
        assertEquals(1, ColorsView.canvasViews.size());
        StickerItemView sticker = (StickerItemView) ColorsView.canvasViews.get(0);
        assertSame(sticker, ColorsView.activeImageView);
        assertSame(ColorsView.photoImage.getParent(), sticker.getParent());

        activity.findViewById(2131296600).performClick();
        assertNotSame(photo, EditorState.currentBitmap);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void pickedBackgroundCanBeBlurredAndFlipped() throws Exception {
        ColorsView activity = start();
        activity.findViewById(2131297049).performClick();
        tapCell(0);
        Bitmap background = EditorState.primaryBitmap;
        assertNotNull(background);
        ImageView shown = activity.findViewById(2131296935);
        assertSame(background, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        ((SeekBar) activity.findViewById(2131296387)).setProgress(3);
        assertNotSame(background, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        activity.findViewById(2131296699).performClick();
        assertNotSame(background, EditorState.primaryBitmap);
    }

    @Test
    public void cameraWithoutAppTellsSoAndGalleryPictureGoesToCrop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "gallery";
        info.activityInfo.name = "gallery.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(pick, info);
        ColorsView activity = start();
        activity.findViewById(2131297048).performClick();
        // with no camera app, the camera entry says so and opens nothing
        ShadowDialog.getLatestDialog().findViewById(2131296423).performClick();
        assertEquals("No camera app found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        ShadowDialog.getLatestDialog().findViewById(2131296737).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://media/external/images/1");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(Crop.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(picture, EditorState.imageUri);
        assertEquals(1, EditorState.returnTarget);
        assertEquals(1, EditorState.editMode);
    }

    @Test
    public void withoutPhotoAddPhotoToastsAndBackAsksToSave() {
        EditorState.currentBitmap = null;
        ColorsView activity = start();
        activity.findViewById(2131296604).performClick();
        assertEquals("Add Photo sticker", ShadowToast.getTextOfLatestToast());
        activity.findViewById(2131296754).performClick();
        assertEquals(Bgshelp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Save this file?", ((TextView) dialog.findViewById(2131297247)).getText().toString());
        dialog.findViewById(2131296415).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
