// Measurement stand-in (the measurement library's StartupOptions): the options the measurement starts with.
// No network work.
package unnamed;

import android.os.Bundle;

final class StartupOptions {
    final long timestamp;
    final long sourceId;
    final boolean enabled;
    final String origin;
    final String appId;
    final String appName;
    final Bundle extras;

    StartupOptions(long timestamp, long sourceId, boolean enabled, String origin, String appId, String appName, Bundle extras) {
        this.timestamp = timestamp;
        this.sourceId = sourceId;
        this.enabled = enabled;
        this.origin = origin;
        this.appId = appId;
        this.appName = appName;
        this.extras = extras;
    }
}
