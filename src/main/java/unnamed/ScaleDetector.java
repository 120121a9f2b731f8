/*
 * Tracks two pointer ids: the first from ACTION_DOWN, or the other finger if it is lost, and the
 * second from the next POINTER_DOWN. readState measures span, focus and vector between the two.
 * onScaleBegin decides whether the gesture runs, and each move offers onScale a factor of
 * currentSpan / previousSpan. Lifting either tracked finger ends the gesture with onScaleEnd and
 * makes the remaining one the first, so a new second finger starts a new gesture. onTouchEvent
 * always returns true, so the view keeps receiving the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger scale detector working in the coordinates the view receives. The previous state is
 * taken when the second finger goes down and replaced only when the listener's onScale returns
 * true, so callers that return false measure every step against the gesture start.
 */
public final class ScaleDetector {
    /**
     * A move whose span falls below 67% of the previous move's span is treated as a jump and not
     * passed to onScale. Example: lastSpan 300, current 180, ratio 0.6, skipped. lastSpan still
     * becomes 180, so the next move is judged against it.
     */
    private static final float SPAN_RATIO_THRESHOLD = 0.67F;

    private final ScaleListener listener;
    public float focusX;
    public float focusY;
    public boolean inProgress;
    /**
     * Current span vector: second finger minus first finger.
     */
    public final Vector2D vector = new Vector2D();

    /**
     * -1 means no pointer is tracked in that slot.
     */
    private int firstPointerId = -1;
    private int secondPointerId = -1;
    private float currentSpan;
    /**
     * previousSpan is the reference for the scale factor; lastSpan is the span at the previous
     * move and is used only for the jump check.
     */
    private float previousSpan;
    private float lastSpan;

    public ScaleDetector(ScaleListener listener) {
        this.listener = listener;
    }

    public float getScaleFactor() {
        // After reset both spans are 0, so a factor is only reported once a gesture has been
        // measured; otherwise it is 1.
        if (previousSpan <= 0F || currentSpan <= 0F) {
            return 1F;
        }
        return currentSpan / previousSpan;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                firstPointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (firstPointerId == -1 || event.findPointerIndex(firstPointerId) == -1) {
                    // When the first finger is unset or gone, the first id becomes whichever of
                    // indices 0 and 1 is not the new pointer.
                    firstPointerId = event.getPointerId(event.getActionIndex() == 0 ? 1 : 0);
                }
                // A third or later finger is ignored while a second is tracked.
                if (secondPointerId == -1) {
                    secondPointerId = event.getPointerId(event.getActionIndex());
                    if (secondPointerId == firstPointerId) {
                        secondPointerId = -1;
                        break;
                    }
                    // If a tracked finger can't be found the gesture doesn't begin. The second id
                    // stays set, so no other finger can start one until it lifts.
                    if (readState(event)) {
                        previousSpan = currentSpan;
                        lastSpan = currentSpan;
                        inProgress = listener.onScaleBegin(this);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && readState(event)) {
                    if (previousSpan > 0F && lastSpan > 0F && currentSpan / lastSpan > SPAN_RATIO_THRESHOLD) {
                        // previousSpan advances only on true, so a listener returning false always
                        // gets the factor since the gesture start.
                        if (listener.onScale(view, this)) {
                            previousSpan = currentSpan;
                        }
                    }
                    lastSpan = currentSpan;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int liftedId = event.getPointerId(event.getActionIndex());
                if (liftedId == firstPointerId || liftedId == secondPointerId) {
                    if (inProgress) {
                        listener.onScaleEnd(view, this);
                    }
                    inProgress = false;
                    // The remaining finger becomes first. If no second was tracked, first becomes
                    // -1 and the next POINTER_DOWN picks it again.
                    firstPointerId = liftedId == firstPointerId ? secondPointerId : firstPointerId;
                    secondPointerId = -1;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onScaleEnd(view, this);
                }
                reset();
                break;
        }
        return true;
    }

    /**
     * Reads focus, span and span vector of the two tracked fingers; false if one is missing.
     */
    private boolean readState(MotionEvent event) {
        int first = event.findPointerIndex(firstPointerId);
        int second = event.findPointerIndex(secondPointerId);
        if (first == -1 || second == -1) {
            return false;
        }
        float x0 = event.getX(first);
        float y0 = event.getY(first);
        float x1 = event.getX(second);
        float y1 = event.getY(second);
        vector.set(x1 - x0, y1 - y0);
        focusX = (x0 + x1) / 2F;
        focusY = (y0 + y1) / 2F;
        currentSpan = (float) Math.hypot(x1 - x0, y1 - y0);
        return true;
    }

    private void reset() {
        inProgress = false;
        firstPointerId = -1;
        secondPointerId = -1;
        currentSpan = 0F;
        // lastSpan is not cleared here; it is overwritten when the next gesture begins.
        previousSpan = 0F;
    }

    /**
     * Callbacks of a two-finger gesture; callers extend it and override what they need.
     */
    public static class ScaleListener {
        public boolean onScaleBegin(ScaleDetector detector) {
            return true;
        }

        public boolean onScale(View view, ScaleDetector detector) {
            return false;
        }

        public void onScaleEnd(View view, ScaleDetector detector) {
        }
    }
}
