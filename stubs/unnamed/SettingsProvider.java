// Measurement stand-in (the measurement library's SettingsProvider): the settings from the app manifest meta-data.
// No network work.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

final class SettingsProvider extends BaseComponent {

    SettingsProvider(ComponentHost host) {
        super(host);
    }

    static void prepare() {
    }

    boolean isDeactivated() {
        return Boolean.TRUE.equals(getBooleanSetting("firebase_analytics_deactivated"));
    }

    boolean bypassesComponentChecks() {
        return Boolean.TRUE.equals(getBooleanSetting("google_analytics_bypass_component_checks"));
    }

    boolean isEnabled(FeatureFlags flag) {
        return flag.get(null);
    }

    boolean isDeferredDeepLinkEnabled() {
        return Boolean.TRUE.equals(getBooleanSetting("google_analytics_deferred_deep_link_enabled"));
    }

    /** The manifest meta-data boolean of that name, or null when it is not set. */
    Boolean getBooleanSetting(String key) {
        Context context = getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info == null || info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            return info.metaData.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
