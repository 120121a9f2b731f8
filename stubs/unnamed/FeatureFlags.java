// Measurement stand-in (the measurement library's FeatureFlags): the measurement feature flags, each with its default.
// No network work.
package unnamed;

final class FeatureFlags {
    static final FeatureFlags PERSISTED_FLAG = new FeatureFlags("measurement.persisted_flag", false);
    static final FeatureFlags PERSISTED_SECONDARY_FLAG = new FeatureFlags("measurement.persisted_secondary_flag", false);
    static final FeatureFlags PREFER_STORED_ENABLEMENT = new FeatureFlags("measurement.prefer_stored_enablement", false);
    static final FeatureFlags USE_DATA_COLLECTION_DEFAULT = new FeatureFlags("measurement.use_data_collection_default", true);

    private static EventLogger logger;

    final String name;
    private final boolean defaultValue;

    private FeatureFlags(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    static void attachLogger(EventLogger eventLogger) {
        logger = eventLogger;
    }

    /** The flag's value; no flag service runs here, so its default. */
    Boolean get(Object override) {
        if (override instanceof Boolean) {
            return (Boolean) override;
        }
        return defaultValue;
    }
}
