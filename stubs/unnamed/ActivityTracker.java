// Measurement stand-in (the measurement library's ActivityTracker): the tracker of activity and app-scoped state.
// No network work.
package unnamed;

import android.content.Context;

class ActivityTracker extends Initializable {
    LifecycleCallbacks lifecycleCallbacks;
    String appScopedState;
    boolean measurementEnabled;

    ActivityTracker(ComponentHost host) {
        super(host);
    }

    void setAppScopedState(String state) {
        this.appScopedState = state;
    }

    void onMeasurementEnabled() {
        this.measurementEnabled = true;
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
