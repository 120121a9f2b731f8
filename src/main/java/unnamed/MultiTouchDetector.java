/*
 * Fields are public and are shared with the caller, which sets the pointer ids and lastEvent and
 * calls update on each event before reading the focus, span and vector values. update never moves
 * lastEvent forward; the span vector in lastEvent is recomputed from whatever snapshot the caller
 * left there. reset recycles that snapshot and clears the pointer ids, so it must run before a new
 * gesture reuses the detector.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * State of a two-finger transform for TransformTouchListener2, which drives it event by event:
 * the primary and secondary pointer, the snapshot the gesture is measured against (lastEvent), and
 * the span, span vector and focus worked out by update.
 */
public final class MultiTouchDetector {
    /**
     * Receives begin and transform calls; the default TransformCallback begins every transform and
     * handles none.
     */
    public TransformCallback callback;
    public boolean ended;
    public boolean inTransform;
    public boolean pendingPrimary;
    public int primaryPointerId = -1;
    /**
     * -1 while there is no second finger.
     */
    public int secondaryPointerId = -1;
    public MotionEvent lastEvent;
    /**
     * Milliseconds between event and lastEvent, set by update; 0 when there is no snapshot.
     */
    public long eventTime;
    /**
     * Midpoint of the two tracked pointers in the current event.
     */
    public float focusX;
    public float focusY;
    /**
     * Distance between the pointers in the current event; previousSpan is the same distance in
     * lastEvent.
     */
    public float currentSpan;
    public float previousSpan;
    /**
     * Current span vector (secondary minus primary).
     */
    public float vectorX;
    public float vectorY;
    /**
     * Span vector in lastEvent.
     */
    public float deltaX;
    public float deltaY;
    /**
     * -1 until the listener computes them; every update sets them back to -1.
     */
    public float scaleRatio = -1F;
    public float startSpan = -1F;
    public float endSpan = -1F;
    /**
     * Holds the same values as vectorX and vectorY; update overwrites it in place.
     */
    public final Vector2D vector = new Vector2D();

    public MultiTouchDetector(TransformCallback callback) {
        this.callback = callback;
    }

    /**
     * Recycling returns lastEvent to the platform's pool, so that object must not be used
     * afterwards. The spans, focus, vectors and ended are left untouched.
     */
    public void reset() {
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        primaryPointerId = -1;
        secondaryPointerId = -1;
        pendingPrimary = false;
        inTransform = false;
    }

    /**
     * Works out span vector, spans and focus of the two tracked pointers from event, and the span
     * vector of lastEvent (event itself if there is no snapshot).
     */
    public void update(MotionEvent event) {
        // Reset first, so the caller can tell from -1 that these are not yet computed for this
        // event.
        scaleRatio = -1F;
        startSpan = -1F;
        endSpan = -1F;
        // With no snapshot the event is compared with itself, so the delta equals the current
        // vector and eventTime is 0.
        MotionEvent previous = lastEvent != null ? lastEvent : event;
        int primary = event.findPointerIndex(primaryPointerId);
        int secondary = event.findPointerIndex(secondaryPointerId);
        int previousPrimary = previous.findPointerIndex(primaryPointerId);
        int previousSecondary = previous.findPointerIndex(secondaryPointerId);
        // Set before the pointer check, so it is updated even when a pointer is missing.
        eventTime = event.getEventTime() - previous.getEventTime();
        // If either tracked pointer is absent from event, focus, spans and vectors keep their
        // previous values.
        if (primary < 0 || secondary < 0) {
            return;
        }
        float x0 = event.getX(primary);
        float y0 = event.getY(primary);
        float x1 = event.getX(secondary);
        float y1 = event.getY(secondary);
        // Example: primary at (100,200) and secondary at (400,600) give vector (300,400), focus
        // (250,400) and span 500.
        vectorX = x1 - x0;
        vectorY = y1 - y0;
        vector.set(vectorX, vectorY);
        focusX = (x0 + x1) * 0.5F;
        focusY = (y0 + y1) * 0.5F;
        currentSpan = (float) Math.hypot(vectorX, vectorY);
        // If either pointer is absent from the snapshot, the current vector is reused, so the
        // gesture starts with no change of span or angle.
        if (previousPrimary < 0 || previousSecondary < 0) {
            deltaX = vectorX;
            deltaY = vectorY;
        } else {
            deltaX = previous.getX(previousSecondary) - previous.getX(previousPrimary);
            deltaY = previous.getY(previousSecondary) - previous.getY(previousPrimary);
        }
        previousSpan = (float) Math.hypot(deltaX, deltaY);
    }

    /**
     * Index of a pointer in event that is neither the pointer otherId nor excludedIndex, or -1.
     */
    public static int indexOfPointer(MotionEvent event, int otherId, int excludedIndex) {
        // otherId is a pointer id and excludedIndex an index. E.g. with three pointers, otherId at
        // index 0 and excludedIndex 1, the result is 2. If otherId is absent, otherIndex is -1 and
        // excludes nothing.
        int count = event.getPointerCount();
        int otherIndex = event.findPointerIndex(otherId);
        for (int i = 0; i < count; i++) {
            if (i != excludedIndex && i != otherIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Callbacks of a transform; returning true from onTransformBegin starts it.
     */
    public static class TransformCallback {
        public boolean onTransformBegin(MultiTouchDetector detector) {
            return true;
        }

        /**
         * The default handles nothing and returns false.
         */
        public boolean onTransform(View view, MultiTouchDetector detector) {
            return false;
        }
    }
}
