// Measurement stand-in (the measurement library's SessionStore): the persisted measurement state (shared preferences).
// No network work.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

final class SessionStore extends BaseComponent {
    SharedPreferences preferences;
    final LongPref firstStartTime = new LongPref("first_open_time_start");
    final LongPref firstOpenTime = new LongPref("first_open_time");
    final BooleanPref persistedFlag = new BooleanPref("persisted_flag");
    final BooleanPref persistedSecondaryFlag = new BooleanPref("persisted_secondary_flag");
    final StringPref appScopedState = new StringPref("app_scoped_state");

    SessionStore(ComponentHost host) {
        super(host);
    }

    @Override
    void initialize() {
        super.initialize();
        preferences = getContext().getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    String getStoredAppId() {
        return preferences.getString("gmp_app_id", null);
    }

    void setStoredAppId(String appId) {
        preferences.edit().putString("gmp_app_id", appId).apply();
    }

    String getStoredSecondaryAppId() {
        return preferences.getString("admob_app_id", null);
    }

    void setStoredSecondaryAppId(String appId) {
        preferences.edit().putString("admob_app_id", appId).apply();
    }

    /** Clears everything but the measurement-enabled choice. */
    void reset() {
        Boolean enabled = getStoredMeasurementEnabled();
        preferences.edit().clear().apply();
        if (enabled != null) {
            preferences.edit().putBoolean("measurement_enabled", enabled).apply();
        }
    }

    void setDeferredAnalyticsCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    Boolean getStoredMeasurementEnabled() {
        if (!preferences.contains("measurement_enabled")) {
            return null;
        }
        return preferences.getBoolean("measurement_enabled", true);
    }

    boolean isMeasurementEnabled(boolean defaultValue) {
        return preferences.getBoolean("measurement_enabled", defaultValue);
    }

    /** The advertising id and whether ad tracking is limited; no id service runs here. */
    Pair<String, Boolean> getAdIdInfo(String appPackage) {
        return new Pair<>("", Boolean.TRUE);
    }

    final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        long get() {
            return preferences.getLong(key, 0);
        }

        void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    final class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        String get() {
            return preferences.getString(key, null);
        }

        void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
