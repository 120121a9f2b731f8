/*
 * Drives the single-frame editor end to end in Robolectric. It opens the frame editor, picks a
 * generated 120×90 photo through the options dialog and the gallery chooser result, then follows
 * the launched activity into Cropfr, where it rotates and saves. The assertions read the static
 * EditorState and SingleFramesEditActivity.photoView to check that the cropped bitmap became the
 * frame's photo. The helpers device, open, click, photo, next and shown come from CropTest, and
 * its clearState is reused so static editor state from earlier tests cannot leak in.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.click;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.device;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.next;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.open;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.photo;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities.SingleFramesEditActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EditorState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropfrTest {
    /** Frame editor → options → gallery → the picked photo → Cropfr → Done: the crop fills the frame's photo. */
    @Before
    public void clearState() {
        // EditorState's static fields outlive every activity, so they must be reset before each
        // test. Reusing CropTest's reset makes both classes start from the same state.
        new CropTest().clearState();
    }

    @Test
    public void cropFillsTheFrameEditorPhoto() throws IOException {
        device();
        SingleFramesEditActivity frames = open(SingleFramesEditActivity.class, new Intent());
        click(frames, R.id.menu_button);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.gallery_pick).performClick();
        Intent chooser = shadowOf(frames).getNextStartedActivityForResult().intent;
        // Answering the chooser with RESULT_OK and the photo's Uri is what makes the frame editor
        // start the activity that next() then reads.
        shadowOf(frames).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo(120, 90)));
        Intent next = next(frames);
        assertEquals(Cropfr.class.getName(), next.getComponent().getClassName());

        Cropfr crop = open(Cropfr.class, next);
        // A −90° turn swaps the sides, so the 120×90 photo should come out 90 wide and 120 high.
        click(crop, R.id.rotate_minus_90_layout);
        click(crop, R.id.save);
        assertTrue(crop.isFinishing());
        Bitmap result = EditorState.singleEditedBitmap;
        assertEquals(90, result.getWidth());
        assertEquals(120, result.getHeight());
        ImageView photo = SingleFramesEditActivity.photoView;
        // assertSame checks that the editor shows the very bitmap instance Cropfr stored in
        // EditorState.
        assertSame(result, shown(photo));
        assertEquals(ImageView.ScaleType.FIT_XY, photo.getScaleType());
        // The shared flags are expected to be 0 once the crop has been delivered, so a later
        // screen reading them starts from 0.
        assertEquals(0, EditorState.returnTarget);
        assertEquals(0, EditorState.isFrameMakeMode);
    }
}
