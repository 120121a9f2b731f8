// Measurement stand-in (the measurement library's LifecycleCallbacks): the activity lifecycle callbacks of the tracker; they log resumed activities.
// No network work.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ActivityTracker tracker;

    LifecycleCallbacks(ActivityTracker tracker, byte unused) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.getLogger().verbose.log("Activity resumed", activity.getClass().getName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
