// Measurement stand-in (the measurement library's ActivityTracker): the tracker of activity state; it keeps no app-scoped state.
// No network work.
package unnamed;

import android.content.Context;

class ActivityTracker extends Initializable {
    LifecycleCallbacks lifecycleCallbacks;

    ActivityTracker(ComponentHost host) {
        super(host);
    }

    void setAppScopedState(String state) {
    }

    void onMeasurementEnabled() {
    }

    @Override
    Context getContext() {
        return super.getContext();
    }

    @Override
    AppLogger getLogger() {
        return super.getLogger();
    }
}
