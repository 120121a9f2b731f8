/*
 * On each touch-down, takes the sticker and text that ColorsView marks as active out of edit mode.
 * Returns true for every event, so the touched view keeps the whole gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.ColorsView;

/**
 * Set on ColorsView's frame layer while the frame is locked: a touch there takes the active
 * sticker and text out of edit mode and is consumed, so nothing under the frame moves.
 */
public final class FrameTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the down event changes state; move and up events are consumed with no effect.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (ColorsView.activeImageView != null) {
                ColorsView.activeImageView.setInEdit(false);
            }
            if (ColorsView.activeTextView != null) {
                ColorsView.activeTextView.setInEdit(false);
            }
        }
        return true;
    }
}
