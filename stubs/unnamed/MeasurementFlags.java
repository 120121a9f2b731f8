// Measurement stand-in (the measurement library's MeasurementFlags): the audience feature flags, each with its default.
// No network work.
package unnamed;

final class MeasurementFlags {
    static final MeasurementFlags ENHANCED_AUDIENCES = new MeasurementFlags("measurement.audience.enhanced", false);
    static final MeasurementFlags AUDIENCE_SESSION_COUNTING = new MeasurementFlags("measurement.audience.session_counting", false);
    static final MeasurementFlags AUDIENCE_PROPERTY_MAPPING = new MeasurementFlags("measurement.audience.property_mapping", false);
    static final MeasurementFlags AUDIENCE_EVENT_COUNTS = new MeasurementFlags("measurement.audience.event_counts", false);

    final String name;
    final boolean defaultValue;

    private MeasurementFlags(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
