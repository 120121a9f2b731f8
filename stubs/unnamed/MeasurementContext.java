// Measurement stand-in (the measurement library's MeasurementContext): the components an audience helper works with.
// No network work.
package unnamed;

class MeasurementContext {
    final ComponentHost host;
    final MeasurementConfig config = new MeasurementConfig();
    final EventStore eventStore;
    final EventValueUtils eventValueUtils = new EventValueUtils();
    final SessionHelper sessionHelper;
    final LogSanitizer sanitizer = new LogSanitizer();

    MeasurementContext(ComponentHost host) {
        this.host = host;
        this.eventStore = new EventStore(host);
        this.sessionHelper = new SessionHelper(eventStore, eventValueUtils);
    }
}
