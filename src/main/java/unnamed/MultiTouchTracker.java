/*
 * Tracks the centre point of all touch pointers across a gesture and reports its movement to a
 * listener. A down event resets state and keeps a copy of itself as the anchor. Each later move
 * records the event, sets focusDelta to the shift of the pointer centroid from the anchor, and
 * adds that shift to totalDelta. When the pressure ratio is above 0.67 and the listener accepts,
 * the anchor moves to the current event, so later deltas are measured from there. Up or cancel
 * resets the tracker.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class MultiTouchTracker extends GestureTracker
{
    /**
     * Asked on each qualifying move whether to consume the movement; returning true moves the
     * anchor forward.
     */
    private final Listener listener;

    public PointF focusDelta = new PointF();

    private PointF currentCentroid;

    private static final PointF ZERO = new PointF();

    private PointF totalDelta = new PointF();
    private PointF previousCentroid;

    public MultiTouchTracker(Context ctx, Listener listener)
    {
        super(ctx);
        this.listener = listener;
    }

    @Override
    public final void onStartEvent(final int code, MotionEvent event)
    {
        switch (code)
        {
            case MotionEvent.ACTION_DOWN:
            {
                reset();
                // Copied with obtain because the passed event may be reused by the framework; the
                // copy is recycled when it is replaced.
                firstEvent = MotionEvent.obtain(event);
                timeDelta = 0;

                recordEvent(event);
                return;
            }
            case MotionEvent.ACTION_MOVE:
            {
                this.inProgress = true;
                return;
            }
        }
    }

    @Override
    public final void onProgressEvent(final int code, MotionEvent event)
    {
        switch (code) {
            case MotionEvent.ACTION_MOVE: {
                recordEvent(event);

                // Both values are inherited fields of the base class, which recordEvent above has
                // just updated.
                float ratio = pressure / previousPressure;
                if (ratio > 0.67F && listener.onScale(this)) {
                    firstEvent.recycle();
                    firstEvent = MotionEvent.obtain(event);
                }
                return;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Falls through into the empty default, so nothing else runs after the reset.
                reset();
            }
            default:
            {
            }
        }
    }

    @Override
    public final void recordEvent(MotionEvent event)
    {
        super.recordEvent(event);

        MotionEvent initial = firstEvent;

        currentCentroid = centroid(event);
        previousCentroid = centroid(initial);

        // A change in pointer count makes the centroids incomparable, so no movement is reported.
        focusDelta = initial.getPointerCount() != event.getPointerCount() ? ZERO : new PointF(currentCentroid.x
                - previousCentroid.x, currentCentroid.y - previousCentroid.y);

        totalDelta.x += focusDelta.x;
        totalDelta.y += focusDelta.y;
    }

    /**
     * Averages the pointer positions: pointers at (0,0) and (10,20) give (5,10).
     */
    private static PointF centroid(MotionEvent event)
    {
        int count = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < count; ++i) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / count, y / count);
    }

    public static class NoOpListener implements Listener
    {
        @Override
        public boolean onScale(MultiTouchTracker tracker)
        {
            return false;
        }
    }

    public interface Listener
    {
        boolean onScale(MultiTouchTracker detector);
    }
}
