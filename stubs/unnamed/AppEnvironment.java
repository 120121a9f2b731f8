// Measurement stand-in (the measurement library's AppEnvironment): the facts about where the app runs.
// No network work.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

final class AppEnvironment {
    private final Context context;

    private AppEnvironment(Context context) {
        this.context = context;
    }

    static AppEnvironment of(Context context) {
        return new AppEnvironment(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** A test-only build skips the receiver and service checks. */
    boolean bypassesComponentChecks() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_TEST_ONLY) != 0;
    }
}
