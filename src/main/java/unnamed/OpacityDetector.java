/*
 * Builds on GestureTracker's start/progress split. A second finger landing starts a gesture and
 * keeps a copy of that event as the reference. Each later two-finger move is recorded and turned
 * into delta, and the listener then decides whether the reference moves forward. Lifting any
 * finger, or up or cancel, ends the gesture through reset. Only pointer indices 0 and 1 are read.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two fingers moved up or down together: getDelta is the change in px of the fingers' mean y
 * since the reference event (the gesture start, or the last event the listener accepted);
 * positive when they move down.
 */
public final class OpacityDetector extends GestureTracker {
    private final Listener listener;
    private float delta;

    public OpacityDetector(Context context, Listener listener) {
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
            // A copy is kept because the passed event is only valid during the call; the copy is
            // recycled when it is replaced.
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
                // Example: reference fingers at y 100 and 200 (mean 150), current fingers at 120
                // and 230 (mean 175), so delta = 25, a downward move.
                delta = meanY(event) - meanY(firstEvent);
                // When the listener returns false the reference stays, so the next delta is the
                // total movement since that reference, not the last step.
                if (listener.onOpacityChange(this)) {
                    firstEvent.recycle();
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

    private static float meanY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2F;
    }

    /**
     * Callers extend it; returning true makes the current event the new reference.
     */
    public static class Listener {
        public boolean onOpacityChange(OpacityDetector detector) {
            return false;
        }
    }
}
