package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Base for multi-event gestures: subclasses receive start events until inProgress is set, and
 * progress events after that.
 */
public abstract class GestureTracker {

    protected final Context context;


    protected boolean inProgress;


    protected MotionEvent firstEvent;


    protected long timeDelta;


    protected MotionEvent lastEvent;


    protected float pressure;


    protected float previousPressure;

    public GestureTracker(final Context context) {
        this.context = context;
    }

    /**
     * Delegates the masked action to {@link #onProgressEvent} while a gesture
     * is in progress, otherwise to {@link #onStartEvent}.
     */
    public final boolean handleEvent(final MotionEvent event) {
        // Masking drops the pointer-index bits, so the ACTION_POINTER_* values compare equal for
        // every pointer.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        if (inProgress) {
            onProgressEvent(action, event);
        } else {
            onStartEvent(action, event);
        }

        // Always consumes the event, whatever the subclass does with it.
        return true;
    }

    /**
     * Keeps a copy of the event and records the time delta and pressures
     * relative to the first event.
     *
     * @param event the current event
     */
    public void recordEvent(final MotionEvent event) {
        // firstEvent must be set before this is called; a null value throws on the time delta.
        MotionEvent firstEvent = this.firstEvent;

        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        // A copy is kept because the framework may recycle the event it passed in; the previous
        // copy is recycled first so that it does not leak.
        lastEvent = MotionEvent.obtain(event);

        timeDelta = event.getEventTime() - firstEvent.getEventTime();

        final int index1 = event.getActionIndex();
        pressure = event.getPressure(index1);

        final int index2 = firstEvent.getActionIndex();
        // Pressure is read at each event's own action index, so the two pressures may come from
        // different pointers.
        previousPressure = firstEvent.getPressure(index2);
    }

    /**
     * Reset for next event
     */
    public void reset() {
        // Both stored copies are recycled here, so nothing may use them after a reset.
        if (firstEvent != null) {
            firstEvent.recycle();
            firstEvent = null;
        }

        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }

        inProgress = false;
    }

    public abstract void onProgressEvent(final int action, MotionEvent event);

    public abstract void onStartEvent(final int action, MotionEvent event);
}
