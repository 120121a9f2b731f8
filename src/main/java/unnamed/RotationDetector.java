/*
 * Follows the same start/progress split as OpacityDetector. A second finger down starts the
 * gesture and keeps a copy of the event as reference. Each two-finger move is recorded and delta
 * becomes the wrapped difference between the reference and current finger-line angles. The
 * listener then decides whether the reference advances. Any finger lifting, or up or cancel,
 * resets.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation: getDelta is how many degrees the line between the first two fingers turned
 * since the reference event (the gesture start, or the last event the listener accepted).
 */
public final class RotationDetector extends GestureTracker {
    private final Listener listener;
    private float delta;

    public RotationDetector(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    public float getDelta() {
        return delta;
    }

    @Override
    public final void onStartEvent(int action, MotionEvent event) {
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) {
            reset();
            firstEvent = MotionEvent.obtain(event);
            timeDelta = 0;
            recordEvent(event);
            inProgress = true;
        }
    }

    @Override
    public final void onProgressEvent(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() < 2 || firstEvent.getPointerCount() < 2) {
                    return;
                }
                recordEvent(event);
                // Reference minus current: with y pointing down, an on-screen clockwise turn
                // raises the atan2 angle and gives a negative delta. Example: reference 10°,
                // current 30°, delta -20.
                delta = wrap(angle(firstEvent) - angle(event));
                if (listener.onRotate(this)) {
                    firstEvent.recycle();
                    // A false return keeps the old reference, so delta stays the total turn since
                    // it.
                    firstEvent = MotionEvent.obtain(event);
                }
                return;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                return;
            default:
        }
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    /**
     * Two atan2 angles differ by -360..360, so one step brings the result into -180..180. Example:
     * reference 170°, current -170°: 340 becomes -20.
     */
    private static float wrap(float degrees) {
        if (degrees > 180F) {
            return degrees - 360F;
        }
        if (degrees < -180F) {
            return degrees + 360F;
        }
        return degrees;
    }

    /**
     * Callers extend it; returning true makes the current event the new reference.
     */
    public static class Listener {
        public boolean onRotate(RotationDetector detector) {
            return false;
        }
    }
}
