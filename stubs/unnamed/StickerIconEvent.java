// Stand-in for com.xiaopo.flying.sticker.StickerIconEvent (StickerView library, not served).
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** What a corner icon does with the touch that starts on it. */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
