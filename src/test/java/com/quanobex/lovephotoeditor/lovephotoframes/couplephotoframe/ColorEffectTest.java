package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.MainActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorState;

@RunWith(RobolectricTestRunner.class)
public class ColorEffectTest {
    private Bitmap photo;

    @Before
    public void setUp() {
        photo = Bitmap.createBitmap(new int[]{0xffff0000, 0xff00ff00, 0xff0000ff, 0xff808080, 0xff102030, 0xffffffff},
                3, 2, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        EditorState.currentBitmap = photo;
    }

    /** Presses Apply, then waits for the filter thread and the preview it posts. */
    static Bitmap apply(coloreffect activity, int button) throws InterruptedException {
        ImageView main = activity.findViewById(2131296989);
        Object before = main.getDrawable();
        activity.findViewById(button).performClick();
        for (int i = 0; i < 200 && main.getDrawable() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) main.getDrawable()).getBitmap();
    }

    @Test
    public void grayTabAppliesGrayscaleAndSaveHandsTheResultToMain() throws Exception {
        coloreffect activity = Robolectric.buildActivity(coloreffect.class).setup().get();
        activity.findViewById(2131296528).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(2131296654).getVisibility());
        Bitmap gray = apply(activity, 2131297203);
        for (int x = 0; x < 3; x++) {
            int p = gray.getPixel(x, 1);
            assertEquals(p >> 16 & 0xff, p & 0xff);
            assertEquals(p >> 8 & 0xff, p & 0xff);
        }
        assertEquals(0xff1c1c1c, gray.getPixel(1, 1));

        activity.findViewById(2131297204).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Sample Studio/Edited Photos").listFiles();
        assertTrue(saved.length == 1 && saved[0].getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertNotSame(photo, EditorState.currentBitmap);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gatedFilterShowsThePhotoUntilEveryBarIsSet() throws Exception {
        coloreffect activity = Robolectric.buildActivity(coloreffect.class).setup().get();
        activity.findViewById(2131296523).performClick();
        activity.findViewById(2131296615).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(2131296655).getVisibility());
        ((SeekBar) activity.findViewById(2131296977)).setProgress(50);
        ImageView main = activity.findViewById(2131296989);
        Object shown = main.getDrawable();
        assertEquals(photo, apply(activity, 2131296657));
        assertNotSame(shown, main.getDrawable());
        ((SeekBar) activity.findViewById(R.id.up)).setProgress(50);
        Bitmap stretched = apply(activity, 2131296657);
        assertEquals(0xff000000, stretched.getPixel(1, 1));
        assertEquals(0xffffffff, stretched.getPixel(2, 1));
        activity.findViewById(2131296658).performClick();
        assertEquals(photo, ((BitmapDrawable) main.getDrawable()).getBitmap());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void motionBlurBlendsTheShiftedCopyIntoTheResult() throws Exception {
        coloreffect activity = Robolectric.buildActivity(coloreffect.class).setup().get();
        ((SeekBar) activity.findViewById(2131297099)).setProgress(180);  // no rotation
        ((SeekBar) activity.findViewById(2131296583)).setProgress(2);    // a one-pass move to the right
        int p = apply(activity, 2131296359).getPixel(1, 0);
        // the green pixel takes in the red one moved onto it
        assertTrue(Integer.toHexString(p), (p >> 16 & 0xff) > 0 && (p >> 8 & 0xff) > 0);
    }

    @Test
    public void withoutPhotoTabsOnlyToastAndBackAsksToSave() {
        EditorState.currentBitmap = null;
        coloreffect activity = Robolectric.buildActivity(coloreffect.class).setup().get();
        activity.findViewById(2131296523).performClick();
        assertEquals("Please Add Photo", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(2131297323).getVisibility());
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Save this file?", ((TextView) dialog.findViewById(2131297247)).getText().toString());
        dialog.findViewById(2131296415).performClick();
        assertTrue(activity.isFinishing());
    }
}
