// Measurement stand-in (the measurement library's BaseMeasurementHelper): the base of a helper that works on the stored events.
// No network work.
package unnamed;

abstract class BaseMeasurementHelper {
    private final MeasurementContext context;

    BaseMeasurementHelper(MeasurementContext context) {
        this.context = context;
    }

    AppLogger getLogger() {
        return context.host.getLogger();
    }

    MeasurementConfig getConfig() {
        return context.config;
    }

    EventStore getEventStore() {
        return context.eventStore;
    }

    SessionHelper getSessionHelper() {
        return context.sessionHelper;
    }

    EventValueUtils getEventValueUtils() {
        return context.eventValueUtils;
    }

    LogSanitizer getSanitizer() {
        return context.sanitizer;
    }

    protected abstract boolean isSessionScopedAudience();
}
