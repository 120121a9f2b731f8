/*
 * Follows Home's template card to the frames list and into the frame editor, with no photo chosen,
 * using CropTest's open and next helpers. Tapping a frame must store its bitmap in
 * EditorState.savedBackground, set frameMode to 0 and start SingleFramesEditActivity. The editor
 * then shows that frame as its background and an empty photo view.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.next;
import static com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.CropTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EditorState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesListActivityTest {
    /** Home's template card → the frames list → a tapped frame opens the frame editor with it, before any photo. */
    @Test
    public void tapOpensFrameEditorWithTheFrame() {
        // Clearing the photo and frame, and setting frameMode to 1, shows that the tap itself sets
        // both values checked below.
        EditorState.currentBitmap = null;
        EditorState.savedBackground = null;
        EditorState.frameMode = 1;
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.cvTemplate).performClick();
        FramesListActivity list = open(FramesListActivity.class, next(home));
        RecyclerView grid = list.findViewById(R.id.rvTemList);
        // The list offers 15 frames.
        assertEquals(15, grid.getAdapter().getItemCount());
        // getChildAt counts laid-out children, so index 1 is the second frame shown.
        grid.getChildAt(1).performClick();
        Intent editor = next(list);
        assertEquals(SingleFramesEditActivity.class.getName(), editor.getComponent().getClassName());
        assertNotNull(EditorState.savedBackground);
        assertEquals(0, EditorState.frameMode);

        SingleFramesEditActivity frames = open(SingleFramesEditActivity.class, editor);
        assertEquals(View.VISIBLE, SingleFramesEditActivity.backgroundView.getVisibility());
        // assertSame requires the editor to show the stored bitmap object itself, not a copy.
        assertSame(EditorState.savedBackground,
                ((BitmapDrawable) SingleFramesEditActivity.backgroundView.getBackground()).getBitmap());
        // No photo has been chosen yet, so the photo view's drawable holds no bitmap.
        assertNull(((BitmapDrawable) SingleFramesEditActivity.photoView.getDrawable()).getBitmap());
        // The editor must stay open even without a photo.
        assertFalse(frames.isFinishing());
    }
}
