// Measurement stand-in (the measurement library's ContextHolder): the holder of the application context.
// No network work.
package unnamed;

import android.content.Context;

final class ContextHolder {
    private static volatile Context context;

    static void initialize(Context c) {
        if (context == null && c != null) {
            context = c.getApplicationContext();
        }
    }

    static Context get() {
        return context;
    }
}
