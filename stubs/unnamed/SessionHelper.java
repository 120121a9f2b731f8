// Measurement stand-in (the measurement library's SessionHelper): the session helper: the event store and the bit utilities.
// No network work.
package unnamed;

final class SessionHelper {
    private final EventStore eventStore;
    private final EventValueUtils eventValueUtils;

    SessionHelper(EventStore eventStore, EventValueUtils eventValueUtils) {
        this.eventStore = eventStore;
        this.eventValueUtils = eventValueUtils;
    }

    EventStore getEventStore() {
        return eventStore;
    }

    EventValueUtils getEventValueUtils() {
        return eventValueUtils;
    }
}
