// Stand-in for com.xiaopo.flying.sticker.ZoomIconEvent (StickerView library, not served).
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Icon action: scales and rotates the current sticker about its centre as the finger moves. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    /**
     * Empty; the library's version reports zoom-finished to the listener.
     */
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
