// Measurement stand-in (the measurement library's MeasurementConfig): the per-app measurement configuration; no remote configuration is fetched, so each app has the defaults.
// No network work.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class MeasurementConfig {
    private final Map<String, Set<String>> enabledFlagsByApp = new HashMap<>();

    /** Enhanced (complex) audience filters for this app. */
    boolean isEnhancedEnabled(String appId) {
        return isFlagEnabled(appId, MeasurementFlags.ENHANCED_AUDIENCES);
    }

    boolean isFlagEnabled(String appId, MeasurementFlags flag) {
        Set<String> enabled = enabledFlagsByApp.get(appId);
        return enabled != null ? enabled.contains(flag.name) : flag.defaultValue;
    }
}
