// Stand-in for com.xiaopo.flying.sticker.DeleteIconEvent (StickerView library, not served).
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Icon action: removes the current sticker when the touch ends. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
