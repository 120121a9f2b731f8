// Measurement stand-in (the measurement library's EventStore): the local event store: the tables the evaluator writes with SQL in an in-memory database, the filters and aggregates in memory.
// No network work.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class EventStore {
    private final ComponentHost host;
    private SQLiteDatabase database;
    private final Map<String, Map<Integer, MeasurementProto.FilterResults>> audienceFilters = new HashMap<>();
    private final Map<String, Map<Integer, List<Integer>>> sessionFilterIds = new HashMap<>();
    private final Map<String, Pair<MeasurementProto.Event, Long>> mainEvents = new HashMap<>();
    private final Map<String, EventAggregate> aggregates = new HashMap<>();
    private final Map<String, Map<Integer, List<AudienceFilterProto.EventFilter>>> eventFilters = new HashMap<>();
    private final Map<String, Map<Integer, List<AudienceFilterProto.UserPropertyFilter>>> propertyFilters = new HashMap<>();

    EventStore(ComponentHost host) {
        this.host = host;
    }

    AppLogger getLogger() {
        return host.getLogger();
    }

    void beginTransaction() {
        ensureOpen();
    }

    synchronized void ensureOpen() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("create table events (app_id text, name text, current_session_count integer)");
            database.execSQL("create table main_event_params (app_id text, event_id text, children_to_process integer)");
            database.execSQL("create table audience_filter_values (app_id text, audience_id integer, current_results blob,"
                    + " primary key (app_id, audience_id))");
        }
    }

    SQLiteDatabase getWritableDatabase() {
        ensureOpen();
        return database;
    }

    Map<Integer, MeasurementProto.FilterResults> getAudienceFilters(String appId) {
        return audienceFilters.get(appId);
    }

    Map<Integer, List<Integer>> getSessionFilterIds(String appId) {
        Map<Integer, List<Integer>> ids = sessionFilterIds.get(appId);
        return ids != null ? ids : new HashMap<Integer, List<Integer>>();
    }

    Pair<MeasurementProto.Event, Long> findMainEvent(String appId, Long eventId) {
        return mainEvents.get(appId + "/" + eventId);
    }

    void putMainEventInfo(String appId, Long eventId, long childrenToProcess, MeasurementProto.Event mainEvent) {
        mainEvents.put(appId + "/" + eventId, new Pair<>(mainEvent, childrenToProcess));
    }

    EventAggregate getEventAggregate(String appId, String name) {
        return aggregates.get(appId + "/" + name);
    }

    void upsertEventAggregate(EventAggregate aggregate) {
        aggregates.put(aggregate.appId + "/" + aggregate.name, aggregate);
    }

    Map<Integer, List<AudienceFilterProto.EventFilter>> getEventFilterMap(String appId, String eventName) {
        return eventFilters.get(appId + "/" + eventName);
    }

    Map<Integer, List<AudienceFilterProto.UserPropertyFilter>> getPropertyFilterMap(String appId, String propertyName) {
        return propertyFilters.get(appId + "/" + propertyName);
    }
}
