/*
 * Evaluates one batch of events and user properties for an app against stored audience filter
 * definitions, merging the outcome with each audience's stored filter results and writing the
 * merged results back. evaluateAudiences first turns stored results into two bit sets per
 * audience, one for filters that matched and one for filters that were evaluated. It then runs
 * each event through the event filters registered for its name and each user property through the
 * property filters registered for its name. evaluateEventFilter and evaluatePropertyFilter return
 * true, false or null, and a null marks the whole audience as failed, so it is skipped from then
 * on and neither returned nor stored. Number checks go through BigDecimal in compareDecimal and
 * text checks through matchString. For filters that need extra tracking, match times are kept in
 * per-audience maps and serialized with the bit sets into the audience_filter_values table.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Declares no fields, so all per-call state lives in local maps of evaluateAudiences and nothing
 * carries over between calls except what the event store holds.
 */
final class AudienceEvaluator extends BaseMeasurementHelper {
  AudienceEvaluator(MeasurementContext context) {
    super(context);
  }

  /**
   * Returns one AudienceResult for each audience that had stored results or was touched by a
   * filter in this batch and did not fail. newAudience is true only for audiences with no stored
   * results. Side effects, in order: session event counts may be reset, main-event bookkeeping and
   * event aggregates are written for each event, and every returned result is also upserted into
   * audience_filter_values.
   */
  final List<MeasurementProto.AudienceResult> evaluateAudiences(
      String appId,
      List<MeasurementProto.Event> events,
      List<MeasurementProto.UserProperty> userProperties) {
    Checks.checkNotNull(appId);
    Checks.checkNotNull(events);
    Checks.checkNotNull(userProperties);
    // Holds audiences whose evaluation returned null or whose property filter had a bad ID; they
    // are skipped for later events and properties and dropped in the final pass.
    Set<Integer> failedAudiences = new HashSet<>();
    Map<Integer, MeasurementProto.AudienceResult> audienceResults = new ArrayMap<>();
    // Despite its name, holds the matched (result) bits for both event and property filters,
    // indexed by filter ID.
    Map<Integer, BitSet> eventBitSets = new ArrayMap<>();
    // Holds the evaluated bits, indexed by filter ID: a filter's bit is set once it has produced a
    // non-null result, whether true or false.
    Map<Integer, BitSet> eventSetBitSets = new ArrayMap<>();
    // Enhanced mode only: per audience, filter index to the latest match time in seconds, seeded
    // from stored dynamic results and updated by updateLatestTimestamp.
    Map<Integer, Map<Integer, Long>> eventParamsByAudience = new ArrayMap<>();
    // Enhanced mode only: per audience, filter index to every match time in seconds from this
    // batch; stored lists are not loaded, so each entry starts empty.
    Map<Integer, Map<Integer, List<Long>>> eventParamTimestamps = new ArrayMap<>();
    boolean enhancedComplexFilters = getConfig().isEnhancedEnabled(appId);
    boolean audienceSessionCounting =
        getConfig().isFlagEnabled(appId, MeasurementFlags.AUDIENCE_SESSION_COUNTING);
    boolean audiencePropertyMapping =
        getConfig().isFlagEnabled(appId, MeasurementFlags.AUDIENCE_PROPERTY_MAPPING);
    boolean audienceEventCounts =
        getConfig().isFlagEnabled(appId, MeasurementFlags.AUDIENCE_EVENT_COUNTS);
    // Set to the timestamp of the first "_s" event in the batch, and only searched for when
    // property mapping or event counts are enabled; it stays null when the batch has no such
    // event.
    Long sessionStart = null;
    if (audiencePropertyMapping || audienceEventCounts) {
      for (MeasurementProto.Event event : events) {
        if ("_s".equals(event.name)) {
          sessionStart = event.timestamp;
          break;
        }
      }
    }
    // When the batch starts a session and event counts are on, current_session_count is zeroed for
    // every events row of the app before any aggregate below is bumped. A failed update is only
    // logged, and evaluation goes on.
    if (sessionStart != null && audienceEventCounts) {
      EventStore eventStore = getEventStore();
      eventStore.beginTransaction();
      eventStore.ensureOpen();
      Checks.checkNotNull(appId);
      ContentValues scopedAudienceCountValues = new ContentValues();
      scopedAudienceCountValues.put("current_session_count", 0);
      try {
        SQLiteDatabase db = eventStore.getWritableDatabase();
        db.update("events", scopedAudienceCountValues, "app_id = ?", new String[] {appId});
      } catch (SQLiteException e) {
        eventStore.getLogger().error.log("Error resetting session-scoped event counts. appId",
          LogUtils.safe(appId), e);
      }
    }
    // Stored results keyed by audience ID. When null or empty, no audience is seeded and any
    // audience hit later is created as new.
    Map<Integer, MeasurementProto.FilterResults> filterIds =
        getEventStore().getAudienceFilters(appId);
    // With nothing stored, the seeding block is skipped entirely and evaluation goes straight to
    // the batch's events.
    if (filterIds == null || filterIds.isEmpty()) {
    } else {
      // A copy of the stored IDs, taken before session clearing, so the loop below still visits an
      // audience that scopedFilterIds drops; such an audience gets empty bit sets and a result
      // with newAudience false.
      Set<Integer> allVisitedFilterIds = new HashSet<>(filterIds.keySet());
      Map<Integer, MeasurementProto.FilterResults> scopedFilterIds;
      // When a session starts in this batch and mapping is on, the filters listed for each
      // audience by getSessionFilterIds are cleared from its stored results, so they have to match
      // again within the new session.
      if (audiencePropertyMapping && sessionStart != null) {
        SessionHelper sessionHelper = getSessionHelper();
        Checks.checkNotNull(appId);
        Checks.checkNotNull(filterIds);
        scopedFilterIds = new ArrayMap<>();
        if (!filterIds.isEmpty()) {
          Map<Integer, List<Integer>> sessionFilterIds =
              sessionHelper.getEventStore().getSessionFilterIds(appId);
          for (Integer id : filterIds.keySet()) {
            MeasurementProto.FilterResults storedResults = filterIds.get(id);
            List<Integer> filtersToClear = sessionFilterIds.get(id);
            // An audience with no listed session filters is kept unchanged at the put below.
            if (filtersToClear != null && !filtersToClear.isEmpty()) {
              List<Long> remainingResultBits = sessionHelper.getEventValueUtils()
                  .clearBits(storedResults.resultBits, filtersToClear);
              // If clearing leaves the result bits empty, the audience is left out of
              // scopedFilterIds, and its stored evaluated bits and dynamic results are not carried
              // forward either.
              if (!remainingResultBits.isEmpty()) {
                MeasurementProto.FilterResults.Builder scopedBuilder = storedResults.toBuilder()
                    .clearResultBits()
                    .addAllResultBits(remainingResultBits);
                List<Long> remainingEvaluatedBits = sessionHelper.getEventValueUtils()
                    .clearBits(storedResults.evaluatedBits, filtersToClear);
                scopedBuilder.clearEvaluatedBits().addAllEvaluatedBits(remainingEvaluatedBits);
                // Loop bounds and the indices passed to removeEventFilter are taken from
                // storedResults, not from the builder. The loops run from the last index down, so
                // a removal never shifts an index still to be visited.
                for (int i = storedResults.eventFilterCount() - 1; i >= 0; i--) {
                  // Filters are matched by their stored index field, not by their position in the
                  // list.
                  if (filtersToClear.contains(storedResults.eventFilters.get(i).index)) {
                    scopedBuilder.removeEventFilter(i);
                  }
                }
                for (int i = storedResults.propertyFilterCount() - 1; i >= 0; i--) {
                  if (filtersToClear.contains(storedResults.propertyFilters.get(i).index)) {
                    scopedBuilder.removePropertyFilter(i);
                  }
                }
                scopedFilterIds.put(id, scopedBuilder.build());
              }
              continue;
            }
            scopedFilterIds.put(id, storedResults);
          }
        }
      } else {
        scopedFilterIds = filterIds;
      }
      // Each ID appears once in the set and the maps start empty, so every pass creates fresh bit
      // sets for its audience at the null check below.
      for (Integer id : allVisitedFilterIds) {
        MeasurementProto.FilterResults datum = scopedFilterIds.get(id);
        BitSet previousEventBits = eventBitSets.get(id);
        BitSet currentEventBits = eventSetBitSets.get(id);
        Map<Integer, Long> enhancedEventParams = null;
        // Copies stored dynamic results as index to value so later matches can update them;
        // entries without an index are dropped, and entries without a value are kept with a null
        // value.
        if (enhancedComplexFilters) {
          enhancedEventParams = new ArrayMap<>();
          if (datum != null && datum.eventFilterCount() != 0) {
            for (MeasurementProto.DynamicFilterResult eventFilter : datum.eventFilters) {
              if (eventFilter.hasIndex()) {
                enhancedEventParams.put(eventFilter.index,
                    eventFilter.hasValue() ? eventFilter.value : null);
              }
            }
          }
          eventParamsByAudience.put(id, enhancedEventParams);
        }
        if (previousEventBits == null) {
          previousEventBits = new BitSet();
          eventBitSets.put(id, previousEventBits);
          currentEventBits = new BitSet();
          eventSetBitSets.put(id, currentEventBits);
        }
        if (datum != null) {
          // Each stored long holds 64 filter bits.
          for (int i = 0; i < (datum.bitCount() << 6); i++) {
            boolean setFilter = false;
            // A filter is carried forward as evaluated only when its evaluated bit is set, and as
            // matched only when both its evaluated and result bits are set; a result bit without
            // its evaluated bit is dropped.
            if (EventValueUtils.isBitSet(datum.evaluatedBits, i)) {
              getLogger().info.log("Filter already evaluated. audience ID, filter ID", id, i);
              currentEventBits.set(i);
              if (EventValueUtils.isBitSet(datum.resultBits, i)) {
                previousEventBits.set(i);
                setFilter = true;
              }
            }
            // Dynamic values survive only for filters carried forward as matched. Example: a
            // stored value for filter 5 whose result bit is clear is removed here.
            if (enhancedEventParams != null && !setFilter) {
              enhancedEventParams.remove(i);
            }
          }
        }
        MeasurementProto.AudienceResult.Builder audienceEnvelope =
            MeasurementProto.AudienceResult.newBuilder().setNewAudience(false);
        // With mapping on, previousResults holds the stored results before session clearing;
        // otherwise it holds datum, which is then the same stored object.
        if (audiencePropertyMapping) {
          audienceEnvelope.setPreviousResults(filterIds.get(id));
        } else {
          audienceEnvelope.setPreviousResults(datum);
        }
        // A provisional currentResults; for audiences that do not fail, the final pass rebuilds it
        // from the bit sets as they stand after all events and properties.
        MeasurementProto.FilterResults.Builder filterResult =
            MeasurementProto.FilterResults.newBuilder()
                .addAllResultBits(EventValueUtils.toLongs(previousEventBits))
                .addAllEvaluatedBits(EventValueUtils.toLongs(currentEventBits));
        if (enhancedComplexFilters) {
          filterResult.addAllEventFilters(buildResultList(enhancedEventParams));
          eventParamTimestamps.put(id, new ArrayMap<Integer, List<Long>>());
        }
        audienceEnvelope.setCurrentResults(filterResult);
        audienceResults.put(id, (MeasurementProto.AudienceResult)audienceEnvelope.build());
      }
    }
    if (!events.isEmpty()) {
      // Caches the filter map for each event name so the store is queried once per name in this
      // call; a name with no filters caches an empty map.
      Map<String, Map<Integer, List<AudienceFilterProto.EventFilter>>> eventFilterMaps =
          new ArrayMap();
      // State of the most recent main event, carried across iterations: its remaining
      // extra-parameter count, its "_eid" value and the event itself.
      long mainEventCounts = 0;
      Long eventMainEventId = null;
      MeasurementProto.Event mainEvent = null;
      for (MeasurementProto.Event event : events) {
        String eventName = event.name;
        List<MeasurementProto.EventParam> eventParams = event.params;
        getEventValueUtils();
        // An event with an "_eid" parameter belongs to a main event group; only an event that is
        // also named "_ep" is treated as an extra-parameter event, and its real name is read from
        // "_en".
        Long eventId = (Long)EventValueUtils.getParamValue(event, "_eid");
        boolean isMainEvent = eventId != null;
        boolean isExtraParameterEvent = isMainEvent && eventName.equals("_ep");
        if (isExtraParameterEvent) {
          getEventValueUtils();
          eventName = (String)EventValueUtils.getParamValue(event, "_en");
          if (TextUtils.isEmpty(eventName)) {
            getLogger().error.log("Extra parameter without an event name. eventId", eventId);
            // The event is skipped completely: no aggregate update and no filter evaluation.
            continue;
          } else {
            // The cached main event is reused only when the "_eid" values match; otherwise it is
            // loaded from the store together with its remaining count.
            if (mainEvent == null || eventMainEventId == null
                || eventId.longValue() != eventMainEventId.longValue()) {
              Pair<MeasurementProto.Event, Long> info =
                  getEventStore().findMainEvent(appId, eventId);
              if (info == null || info.first == null) {
                getLogger().error.log(
                    "Extra parameter without existing main event. eventName, eventId", eventName,
                    eventId);
                continue;
              } else {
                mainEvent = info.first;
                mainEventCounts = info.second;
                getEventValueUtils();
                eventMainEventId = (Long) EventValueUtils.getParamValue(mainEvent, "_eid");
              }
            }
            // Each extra-parameter event uses up one from the count. Example: a main event with
            // "_epc" of 3 stores 3, the first two "_ep" events store 2 and 1, and the third
            // reaches 0 and deletes every main_event_params row of the app, not just this "_eid".
            mainEventCounts--;
            if (mainEventCounts <= 0) {
              EventStore store = getEventStore();
              store.ensureOpen();
              store.getLogger().info.log("Clearing complex main event info. appId", appId);
              try {
                SQLiteDatabase db = store.getWritableDatabase();
                String[] arguments = new String[] {appId};
                db.execSQL("delete from main_event_params where app_id=?", arguments);
              } catch (SQLiteException e) {
                store.getLogger().error.log("Error clearing complex main event", e);
              }
            } else {
              getEventStore().putMainEventInfo(appId, eventId, mainEventCounts, mainEvent);
            }
            // Main event parameters that the "_ep" event does not already have are placed first,
            // followed by the "_ep" event's own parameters, so the "_ep" value wins on a name
            // clash. If no main parameter is unique, only the "_ep" parameters are used.
            List<MeasurementProto.EventParam> newEventParams = new ArrayList<>();
            for (MeasurementProto.EventParam param : mainEvent.params) {
              getEventValueUtils();
              if (EventValueUtils.findParam(event, param.name) == null) {
                newEventParams.add(param);
              }
            }
            if (newEventParams.isEmpty()) {
              getLogger().warning.log("No unique parameters in main event. eventName", eventName);
            } else {
              for (MeasurementProto.EventParam param : eventParams) {
                newEventParams.add(param);
              }
              eventParams = newEventParams;
            }
          }
        } else if (isMainEvent) {
          getEventValueUtils();
          // A missing "_epc" counts as 0: a warning is logged and nothing is stored, but the event
          // still becomes the cached main event for the "_ep" events that follow.
          Object extraParamCount = EventValueUtils.getParamValue(event, "_epc");
          if (extraParamCount == null) {
            extraParamCount = 0L;
          }
          mainEventCounts = (Long) extraParamCount;
          if (mainEventCounts <= 0) {
            getLogger().warning.log("Complex event with zero extra param count. eventName",
                eventName);
          } else {
            getEventStore().putMainEventInfo(appId, eventId, mainEventCounts, event);
          }
          eventMainEventId = eventId;
          mainEvent = event;
        }
        // The aggregate is keyed by the raw event name ("_ep" for extra-parameter events), while
        // the filters below use eventName, which was taken from "_en".
        EventAggregate aggregate = getEventStore().getEventAggregate(appId, event.name);
        if (aggregate == null) {
          getLogger().warning.log(
            "Event aggregate wasn't created during raw event logging. appId, event",
            LogUtils.safe(appId), getSanitizer().encodeEventName(eventName));
          // With no stored aggregate, this event counts as the first occurrence, with every count
          // at 1.
          if (audienceEventCounts) {
            aggregate = new EventAggregate(appId, event.name,
                1, 1, 1, event.timestamp, 0, null, null, null, null);
          } else {
            aggregate = new EventAggregate(appId, event.name,
                1, 1, event.timestamp);
          }
        } else {
          // Total and day counts always go up by one; the session count goes up only when event
          // counts are enabled.
          if (audienceEventCounts) {
            aggregate = new EventAggregate(aggregate.appId, aggregate.name,
                aggregate.count + 1, aggregate.dayCount + 1, aggregate.sessionCount + 1,
                aggregate.firstTimestamp, aggregate.lastTimestamp,
                aggregate.trailingFirst, aggregate.trailingSecond, aggregate.trailingThird,
                aggregate.trailingFourth);
          } else {
            aggregate = new EventAggregate(aggregate.appId, aggregate.name,
                aggregate.count + 1, aggregate.dayCount + 1, aggregate.sessionCount,
                aggregate.firstTimestamp, aggregate.lastTimestamp,
                aggregate.trailingFirst, aggregate.trailingSecond, aggregate.trailingThird,
                aggregate.trailingFourth);
          }
        }
        // The aggregate is written before the filters run, so the count they see includes this
        // event. Example: a stored count of 4 is evaluated as 5.
        getEventStore().upsertEventAggregate(aggregate);
        long perAudienceCount = aggregate.count;
        Map<Integer, List<AudienceFilterProto.EventFilter>> eventFilterMap =
            eventFilterMaps.get(eventName);
        if (eventFilterMap == null) {
          eventFilterMap = getEventStore().getEventFilterMap(appId, eventName);
          if (eventFilterMap == null) {
            eventFilterMap = new ArrayMap<>();
          }
          eventFilterMaps.put(eventName, eventFilterMap);
        }
        for (Integer audienceId : eventFilterMap.keySet()) {
          if (failedAudiences.contains(audienceId)) {
            getLogger().info.log("Skipping failed audience ID", audienceId);
          } else {
            BitSet previousEventBits = eventBitSets.get(audienceId);
            BitSet currentEventBits = eventSetBitSets.get(audienceId);
            Map<Integer, Long> previousEventParams = null;
            Map<Integer, List<Long>> previousTimestamps = null;
            if (enhancedComplexFilters) {
              previousEventParams = eventParamsByAudience.get(audienceId);
              previousTimestamps = eventParamTimestamps.get(audienceId);
            }
            // An audience with no stored results and not yet seen in this call gets a new envelope
            // with newAudience true and fresh bit sets and maps.
            if (audienceResults.get(audienceId) == null) {
              audienceResults.put(audienceId,
                  (MeasurementProto.AudienceResult)MeasurementProto.AudienceResult.newBuilder()
                      .setNewAudience(true)
                      .build());
              previousEventBits = new BitSet();
              eventBitSets.put(audienceId, previousEventBits);
              currentEventBits = new BitSet();
              eventSetBitSets.put(audienceId, currentEventBits);
              if (enhancedComplexFilters) {
                previousEventParams = new ArrayMap<>();
                eventParamsByAudience.put(audienceId, previousEventParams);
                previousTimestamps = new ArrayMap<>();
                eventParamTimestamps.put(audienceId, previousTimestamps);
              }
            }
            for (AudienceFilterProto.EventFilter eventFilter : eventFilterMap.get(audienceId)) {
              long behaviorCount;
              // An enhanced filter is checked against the session count only when both event
              // counts and property mapping are enabled; every other filter uses the total count.
              if (audienceEventCounts && audiencePropertyMapping && eventFilter.enhanced) {
                behaviorCount = aggregate.sessionCount;
              } else {
                behaviorCount = perAudienceCount;
              }
              Boolean matched = null;
              if (getLogger().isLoggable(Log.VERBOSE)) {
                getLogger().info.log("Evaluating filter. audience, filter, event", audienceId,
                    eventFilter.hasId() ? eventFilter.id : null,
                    getSanitizer().encodeEventName(eventFilter.eventName));
                getLogger().info.log("Filter definition",
                    getEventValueUtils().format(eventFilter));
              }
              // Filters without an ID or with an ID above 256 are skipped with a warning, and the
              // audience does not fail; an ID of exactly 256 passes.
              if (!eventFilter.hasId() || eventFilter.id > 256) {
                getLogger().warning.log("Invalid event filter ID. appId, id",
                    LogUtils.safe(appId),
                    String.valueOf(eventFilter.hasId() ? eventFilter.id : null));
              } else if (enhancedComplexFilters) {
                // Negated, time-filtered, and enhanced-with-mapping filters are evaluated again
                // even after they have matched, so their match times keep being updated.
                boolean strictMatch = eventFilter.negated;
                boolean filterOnToday = eventFilter.hasTimeFilter;
                strictMatch = strictMatch ||
                    (audiencePropertyMapping && eventFilter.enhanced);
                strictMatch = strictMatch || filterOnToday;
                if (previousEventBits.get(eventFilter.id) && !strictMatch) {
                  getLogger().info.log("Event filter already evaluated true and it is "
                      + "not associated with an enhanced audience. audience ID, filter ID",
                      audienceId,
                      eventFilter.hasId() ? eventFilter.id : null);
                } else {
                  matched = evaluateEventFilter(eventFilter, eventName, eventParams,
                      behaviorCount);
                  getLogger().info.log("Event filter result",
                      matched == null ? "null" : matched);
                  // A null result fails the audience, but its remaining filters for this same
                  // event are still evaluated in this loop; the failed check applies from the next
                  // event on.
                  if (matched == null) {
                    failedAudiences.add(audienceId);
                  } else {
                    currentEventBits.set(eventFilter.id);
                    if (matched) {
                      previousEventBits.set(eventFilter.id);
                      // Match times are recorded only on a true match: time-filtered filters
                      // collect every time, and the others keep only the latest one.
                      if (strictMatch && event.hasTimestamp()) {
                        if (filterOnToday) {
                          appendTimestamp(previousTimestamps, eventFilter.id,
                              event.timestamp);
                        } else {
                          updateLatestTimestamp(previousEventParams, eventFilter.id,
                              event.timestamp);
                        }
                      }
                    }
                  }
                }
              } else {
                // In non-enhanced mode a filter that has matched is never evaluated again, and its
                // result bit is never cleared; a false result sets only the evaluated bit.
                if (previousEventBits.get(eventFilter.id)) {
                  getLogger().info.log("Event filter already evaluated true. audience ID, filter ID",
                      audienceId,
                      eventFilter.hasId() ? eventFilter.id : null);
                } else {
                  matched = evaluateEventFilter(eventFilter, eventName, eventParams,
                      behaviorCount);
                  getLogger().info.log("Event filter result",
                      matched == null ? "null" : matched);
                  if (matched == null) {
                    failedAudiences.add(audienceId);
                  } else {
                    currentEventBits.set(eventFilter.id);
                    if (matched) {
                      previousEventBits.set(eventFilter.id);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    if (!userProperties.isEmpty()) {
      // Property filter maps are cached by property name in the same way as the event filter maps.
      Map<String, Map<Integer, List<AudienceFilterProto.UserPropertyFilter>>>
          userPropertyFilterMaps = new ArrayMap();
      for (MeasurementProto.UserProperty property : userProperties) {
        Map<Integer, List<AudienceFilterProto.UserPropertyFilter>> propertyFilterMap =
            userPropertyFilterMaps.get(property.name);
        if (propertyFilterMap == null) {
          propertyFilterMap = getEventStore().getPropertyFilterMap(appId, property.name);
          if (propertyFilterMap == null) {
            propertyFilterMap = new ArrayMap<>();
          }
          userPropertyFilterMaps.put(property.name, propertyFilterMap);
        }
        for (Integer audienceId : propertyFilterMap.keySet()) {
          if (failedAudiences.contains(audienceId)) {
            getLogger().info.log("Skipping failed audience ID", audienceId);
          } else {
            BitSet previousPropertyBits = eventBitSets.get(audienceId);
            BitSet currentPropertyBits = eventSetBitSets.get(audienceId);
            Map<Integer, Long> previousPropertyParams = null;
            Map<Integer, List<Long>> previousTimestamps = null;
            if (enhancedComplexFilters) {
              previousPropertyParams = eventParamsByAudience.get(audienceId);
              previousTimestamps = eventParamTimestamps.get(audienceId);
            }
            if (audienceResults.get(audienceId) == null) {
              audienceResults.put(audienceId,
                  (MeasurementProto.AudienceResult)MeasurementProto.AudienceResult.newBuilder()
                      .setNewAudience(true)
                      .build());
              previousPropertyBits = new BitSet();
              eventBitSets.put(audienceId, previousPropertyBits);
              currentPropertyBits = new BitSet();
              eventSetBitSets.put(audienceId, currentPropertyBits);
              if (enhancedComplexFilters) {
                previousPropertyParams = new ArrayMap<>();
                eventParamsByAudience.put(audienceId, previousPropertyParams);
                previousTimestamps = new ArrayMap<>();
                eventParamTimestamps.put(audienceId, previousTimestamps);
              }
            }
            for (AudienceFilterProto.UserPropertyFilter propertyFilter
                : propertyFilterMap.get(audienceId)) {
              Boolean matched = null;
              if (getLogger().isLoggable(Log.VERBOSE)) {
                getLogger().info.log("Evaluating filter. audience, filter, property",
                    audienceId,
                    propertyFilter.hasId() ? propertyFilter.id : null,
                    getSanitizer().encodePropertyName(propertyFilter.propertyName));
                getLogger().info.log("Filter definition",
                    getEventValueUtils().format(propertyFilter));
              }
              // Unlike an event filter, a bad property filter ID fails the audience, and the break
              // stops its remaining filters for this property.
              if (!propertyFilter.hasId() || propertyFilter.id > 256) {
                getLogger().warning.log("Invalid property filter ID. appId, id",
                    LogUtils.safe(appId),
                    String.valueOf(propertyFilter.hasId() ? propertyFilter.id : null));
                failedAudiences.add(audienceId);
                break;
              } else if (enhancedComplexFilters) {
                boolean strictMatch = propertyFilter.negated;
                boolean dateFilter = propertyFilter.hasTimeFilter;
                boolean sessionScoped =
                    audiencePropertyMapping && propertyFilter.enhanced;
                strictMatch = strictMatch || dateFilter || sessionScoped;
                if (previousPropertyBits.get(propertyFilter.id) && !strictMatch) {
                  getLogger().info.log("Property filter already evaluated true and it is "
                      + "not associated with an enhanced audience. audience ID, filter ID",
                      audienceId,
                      propertyFilter.hasId() ? propertyFilter.id : null);
                } else {
                  matched = evaluatePropertyFilter(propertyFilter, property);
                  getLogger().info.log("Property filter result",
                      matched == null ? "null" : matched);
                  if (matched == null) {
                    failedAudiences.add(audienceId);
                  } else {
                    currentPropertyBits.set(propertyFilter.id);
                    boolean append = true;
                    // Here a result can clear a property filter's bit, unlike event filters. With
                    // mapping on, a false result from a session-scoped filter leaves the bit
                    // unchanged.
                    if (audiencePropertyMapping && sessionScoped && !matched) {
                      append = false;
                    }
                    if (append) {
                      // With session counting on, a bit that is already set stays set unless the
                      // filter is negated. Example: bit set, filter not negated, result false
                      // leaves the bit true.
                      if (audienceSessionCounting) {
                        if (!previousPropertyBits.get(propertyFilter.id)
                            || propertyFilter.negated) {
                          previousPropertyBits.set(propertyFilter.id, matched);
                        }
                      } else {
                        previousPropertyBits.set(propertyFilter.id, matched);
                      }
                    }
                    if (matched && strictMatch && property.hasTimestamp()) {
                      long timestamp = property.timestamp;
                      // Session-scoped matches are timestamped with the session start in the batch
                      // rather than with the property's own time.
                      if (audiencePropertyMapping && sessionScoped
                          && sessionStart != null) {
                        timestamp = sessionStart;
                      }
                      if (dateFilter) {
                        appendTimestamp(previousTimestamps, propertyFilter.id,
                            timestamp);
                      } else {
                        updateLatestTimestamp(previousPropertyParams, propertyFilter.id,
                            timestamp);
                      }
                    }
                  }
                }
              } else {
                if (previousPropertyBits.get(propertyFilter.id)) {
                  getLogger().info.log("Property filter already evaluated true. audience ID, filter ID",
                      audienceId,
                      propertyFilter.hasId() ? propertyFilter.id : null);
                } else {
                  matched = evaluatePropertyFilter(propertyFilter, property);
                  getLogger().info.log("Property filter result",
                      matched == null ? "null" : matched);
                  if (matched == null) {
                    failedAudiences.add(audienceId);
                  } else {
                    currentPropertyBits.set(propertyFilter.id);
                    if (matched) {
                      previousPropertyBits.set(propertyFilter.id);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    List<MeasurementProto.AudienceResult> results = new ArrayList<>();
    // Visits every audience that was seeded or touched, because each of those got an entry in
    // eventBitSets.
    for (Integer audienceId : eventBitSets.keySet()) {
      if (!failedAudiences.contains(audienceId)) {
        MeasurementProto.AudienceResult result = audienceResults.get(audienceId);
        MeasurementProto.AudienceResult.Builder audienceBuilder;
        if (result == null) {
          audienceBuilder = MeasurementProto.AudienceResult.newBuilder();
        } else {
          audienceBuilder = result.toBuilder();
        }
        audienceBuilder.setAudienceId(audienceId);
        MeasurementProto.FilterResults.Builder filterBuilder =
            MeasurementProto.FilterResults.newBuilder()
                .addAllResultBits(EventValueUtils.toLongs(eventBitSets.get(audienceId)))
                .addAllEvaluatedBits(EventValueUtils.toLongs(eventSetBitSets.get(audienceId)));
        if (enhancedComplexFilters) {
          filterBuilder.addAllEventFilters(
              buildResultList(eventParamsByAudience.get(audienceId)));
          // Each filter's times are sorted in ascending order before they are written.
          Map<Integer, List<Long>> eventParamTimestamp =
              eventParamTimestamps.get(audienceId);
          List<MeasurementProto.FilterTimestamps> paramTimestampList;
          if (eventParamTimestamp == null) {
            paramTimestampList = Collections.emptyList();
          } else {
            paramTimestampList = new ArrayList<>(eventParamTimestamp.size());
            for (Integer paramIndex : eventParamTimestamp.keySet()) {
              MeasurementProto.FilterTimestamps.Builder paramBuilder =
                  MeasurementProto.FilterTimestamps.newBuilder()
                      .setIndex(paramIndex);
              List<Long> timestamps = eventParamTimestamp.get(paramIndex);
              if (timestamps != null) {
                Collections.sort(timestamps);
                for (Long timestamp : timestamps) {
                  paramBuilder.addValue(timestamp);
                }
              }
              paramTimestampList.add(paramBuilder.build());
            }
          }
          // Merges the property filter times already on the builder: the last time for each index
          // is placed in front of the list for the same index when it is earlier than that list's
          // first time, and an index missing from the list is added as a new entry. Example:
          // builder index 3 with [5, 20] and list index 3 with [25, 30] gives [20, 25, 30];
          // builder index 7 with [12] adds index 7 with [12].
          if (audienceSessionCounting && audienceBuilder.hasSessionFlag()) {
            List<MeasurementProto.FilterTimestamps> propertyFilterHits =
                audienceBuilder.getBuilder().propertyFilters;
            if (!propertyFilterHits.isEmpty()) {
              paramTimestampList = new ArrayList<>(paramTimestampList);
              Map<Integer, Long> propertyFilterIndexToTimestamp = new ArrayMap<>();
              for (MeasurementProto.FilterTimestamps filter : propertyFilterHits) {
                if (filter.hasIndex() && filter.valueCount() > 0) {
                  propertyFilterIndexToTimestamp.put(filter.index,
                      filter.getValue(filter.valueCount()-1));
                }
              }
              for (int i = 0; i < paramTimestampList.size(); i++) {
                MeasurementProto.FilterTimestamps property = paramTimestampList.get(i);
                Long timestampAtEnd = propertyFilterIndexToTimestamp.remove(
                    property.hasIndex() ? property.index : null);
                if (timestampAtEnd != null) {
                  List<Long> replacement = new ArrayList<>();
                  if (timestampAtEnd < property.getValue(0)) {
                    replacement.add(timestampAtEnd);
                  }
                  replacement.addAll(property.values);
                  paramTimestampList.set(i,
                      property.toBuilder()
                          .clearValues()
                          .addAllValues(replacement)
                          .build());
                }
              }
              for (Integer leftOverIndex : propertyFilterIndexToTimestamp.keySet()) {
                paramTimestampList.add(MeasurementProto.FilterTimestamps.newBuilder()
                    .setIndex(leftOverIndex)
                    .addValue(propertyFilterIndexToTimestamp.get(leftOverIndex))
                    .build());
              }
            }
          }
          filterBuilder.addAllPropertyFilters(paramTimestampList);
        }
        audienceBuilder.setCurrentResults(filterBuilder);
        // The map entry and the returned list hold separately built copies of the same builder
        // state.
        audienceResults.put(audienceId, (MeasurementProto.AudienceResult) audienceBuilder.build());
        results.add((MeasurementProto.AudienceResult) audienceBuilder.build());
        EventStore store = getEventStore();
        // The result is serialized and upserted per audience; CONFLICT_REPLACE replaces a row that
        // collides on a unique constraint. An insert returning -1 or throwing is logged, and the
        // result is still returned.
        ProtoMessage proto = audienceBuilder.buildMessage();
        store.beginTransaction();
        store.ensureOpen();
        Checks.checkNotNull(appId);
        Checks.checkNotNull(proto);
        byte[] serializedProto = proto.toByteArray();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("audience_id", audienceId);
        values.put("current_results", serializedProto);
        try {
          SQLiteDatabase db = store.getWritableDatabase();
          if (db.insertWithOnConflict("audience_filter_values", null, values,
              SQLiteDatabase.CONFLICT_REPLACE) == -1) {
            store.getLogger().error.log("Failed to insert filter results (got -1). appId",
                LogUtils.safe(appId));
          }
        } catch (SQLiteException e) {
          store.getLogger().error.log("Error storing filter results. appId",
              LogUtils.safe(appId), e);
        }
      }
    }
    // Results follow the iteration order of eventBitSets.
    return results;
  }

  /**
   * Returns null when the filter or a parameter is malformed (which makes the caller fail the
   * audience), FALSE at the first check that fails, and TRUE when every check passes.
   */
  private final Boolean evaluateEventFilter(AudienceFilterProto.EventFilter filter,
      String eventName, List<MeasurementProto.EventParam> eventParams, long behaviorCount) {
    // When bit 8 of the bitmask is set, the event count is checked first through the number filter
    // returned by getTimeFilter(); a false or null result ends the evaluation there.
    if ((filter.bitmask & 8) != 0) {
      Boolean result = compareLong(behaviorCount, filter.getTimeFilter());
      if (result == null) {
        return null;
      } else if (!result) {
        return Boolean.FALSE;
      }
    }

    // Any parameter filter with an empty name makes the whole filter invalid before any value is
    // read.
    Set<String> paramNames = new HashSet<>();
    for (AudienceFilterProto.ParamFilter filterParam : filter.paramFilters) {
      if (filterParam.paramName.isEmpty()) {
        getLogger().warning.log("null or empty param name in filter. event",
            getSanitizer().encodeEventName(eventName));
        return null;
      }
      paramNames.add(filterParam.paramName);
    }

    // Keeps only the event parameters the filter names, one value per name with later duplicates
    // overwriting earlier ones; a named parameter with no long, double or string value returns
    // null.
    Map<String, Object> eventParamsMap = new ArrayMap<>();
    for (MeasurementProto.EventParam param : eventParams) {
      if (paramNames.contains(param.name)) {
        if (param.hasLongValue()) {
          eventParamsMap.put(param.name,
              param.hasLongValue() ? param.longValue : null);
        } else if (param.hasDoubleValue()) {
          eventParamsMap.put(param.name,
              param.hasDoubleValue() ? param.doubleValue : null);
        } else if (param.hasStringValue()) {
          eventParamsMap.put(param.name, param.stringValue);
        } else {
          getLogger().warning.log("Unknown value for param. event, param",
              getSanitizer().encodeEventName(eventName),
              getSanitizer().encodeParamName(param.name));
          return null;
        }
      }
    }

    for (AudienceFilterProto.ParamFilter paramFilter : filter.paramFilters) {
      // The negated flag counts only when the parameter filter has a double filter. With
      // paramMustMatch false, a non-match returns FALSE; with it true, a match returns FALSE.
      boolean paramMustMatch =
          paramFilter.hasDoubleFilter()
              ? paramFilter.negated : false;
      String paramName = paramFilter.paramName;
      if (paramName.isEmpty()) {
        getLogger().warning.log("Event has empty param name. event",
            getSanitizer().encodeEventName(eventName));
        return null;
      }

      Object value = eventParamsMap.get(paramName);
      Boolean matched = null;
      if (value instanceof Long) {
        if (!paramFilter.hasNumberFilter()) {
          getLogger().warning.log("No number filter for long param. event, param",
              getSanitizer().encodeEventName(eventName),
              getSanitizer().encodeParamName(paramName));
          return null;
        }
        matched = compareLong((Long)value, paramFilter.getNumberFilter());
        if (matched == null) {
          return null;
        } else {
          if (matched == paramMustMatch) {
            return Boolean.FALSE;
          }
        }
      } else if (value instanceof Double) {
        if (!paramFilter.hasNumberFilter()) {
          getLogger().warning.log("No number filter for double param. event, param",
              getSanitizer().encodeEventName(eventName),
              getSanitizer().encodeParamName(paramName));
          return null;
        }
        matched = compareDouble((Double)value, paramFilter.getNumberFilter());
        if (matched == null) {
          return null;
        } else {
          if (matched == paramMustMatch) {
            return Boolean.FALSE;
          }
        }
      } else if (value instanceof String) {
        // A string value is matched by its string filter when present; otherwise it is parsed for
        // its number filter and must be a valid number.
        if (paramFilter.hasStringFilter()) {
          matched = matchString((String)value, paramFilter.getStringFilter());
        } else if (paramFilter.hasNumberFilter()) {
          String valueString = (String)value;
          if (!EventValueUtils.isValidNumeric(valueString)) {
            getLogger().warning.log("Invalid param value for number filter. event, param",
                getSanitizer().encodeEventName(eventName),
                getSanitizer().encodeParamName(paramName));
            return null;
          }
          matched = compareNumericString(valueString, paramFilter.getNumberFilter());
        } else {
          getLogger().warning.log("No filter for String param. event, param",
              getSanitizer().encodeEventName(eventName),
              getSanitizer().encodeParamName(paramName));
          return null;
        }
        if (matched == null) {
          return null;
        } else {
          if (matched == paramMustMatch) {
            return Boolean.FALSE;
          }
        }
      } else if (value == null) {
        // A missing parameter is a plain non-match, not an error, so the audience stays valid.
        getLogger().info.log("Missing param for filter. event, param",
            getSanitizer().encodeEventName(eventName),
            getSanitizer().encodeParamName(paramName));
        return Boolean.FALSE;
      } else {
        getLogger().warning.log("Unknown param type. event, param",
            getSanitizer().encodeEventName(eventName),
            getSanitizer().encodeParamName(paramName));
        return null;
      }
    }

    return Boolean.TRUE;
  }

  /**
   * Property values are tried as long, then double, then string, and the parameter filter's
   * negated flag always inverts a non-null result. A property with no value, or a value with no
   * suitable filter, returns null.
   */
  private final Boolean evaluatePropertyFilter(AudienceFilterProto.UserPropertyFilter filter,
      MeasurementProto.UserProperty property) {
    AudienceFilterProto.ParamFilter propertyFilter = filter.getPropertyFilter();
    boolean matchesWhenFalse = propertyFilter.negated;
    Boolean matches = null;
    if (property.hasLongValue()) {
      if (!propertyFilter.hasNumberFilter()) {
        getLogger().warning.log("No number filter for long property. property",
            getSanitizer().encodePropertyName(property.name));
        return null;
      }
      matches = compareLong(property.longValue, propertyFilter.getNumberFilter());
    } else if (property.hasDoubleValue()) {
      if (!propertyFilter.hasNumberFilter()) {
        getLogger().warning.log("No number filter for double property. property",
            getSanitizer().encodePropertyName(property.name));
        return null;
      }
      matches = compareDouble(property.doubleValue, propertyFilter.getNumberFilter());
    } else if (property.hasStringValue()) {
      if (propertyFilter.hasStringFilter()) {
        matches = matchString(property.stringValue, propertyFilter.getStringFilter());
      } else if (!propertyFilter.hasNumberFilter()) {
        getLogger().warning.log("No string or number filter defined. property",
            getSanitizer().encodePropertyName(property.name));
        return null;
      } else if (EventValueUtils.isValidNumeric(property.stringValue)) {
        matches = compareNumericString(property.stringValue, propertyFilter.getNumberFilter());
      } else {
        getLogger().warning.log("Invalid user property value for Numeric number filter. property, value",
            getSanitizer().encodePropertyName(property.name), property.stringValue);
        return null;
      }
    } else {
      getLogger().warning.log("User property has no value, property",
          getSanitizer().encodePropertyName(property.name));
      return null;
    }

    return applyNegation(matches, matchesWhenFalse);
  }

  /**
   * Example: true and false gives true, true and true gives false, false and true gives true; null
   * passes through unchanged.
   */
  private static Boolean applyNegation(Boolean matches, boolean negationMode) {
    if (matches == null) {
      return matches;
    }
    return matches != negationMode;
  }

  /**
   * Validates the filter and prepares the comparison values, then delegates. Unknown match types,
   * IN_LIST without values, and other types without a value return null, as does a null input.
   */
  private final Boolean matchString(String input, AudienceFilterProto.StringFilter matchStringFilter) {
    Checks.checkNotNull(matchStringFilter);
    if (input == null) {
      return null;
    }

    if (!matchStringFilter.hasMatchType()
        || matchStringFilter.getMatchType() == AudienceFilterProto.StringFilter.MatchType.UNKNOWN_MATCH_TYPE) {
      return null;
    } else if (matchStringFilter.getMatchType() == AudienceFilterProto.StringFilter.MatchType.IN_LIST) {
      if (matchStringFilter.valuesCount() == 0) {
        return null;
      }
    } else if (!matchStringFilter.hasValue()) {
      return null;
    }

    AudienceFilterProto.StringFilter.MatchType matchType = matchStringFilter.getMatchType();
    boolean caseSensitive = matchStringFilter.caseSensitive;
    String filterString;
    String filterRegexp = null;
    // For case-insensitive BEGINS_WITH, ENDS_WITH, PARTIAL and EXACT, the value is uppercased with
    // Locale.ENGLISH to match the uppercased input; REGEXP keeps the raw pattern and uses a flag
    // for case.
    if (caseSensitive || matchType == AudienceFilterProto.StringFilter.MatchType.REGEXP
        || matchType == AudienceFilterProto.StringFilter.MatchType.IN_LIST) {
      filterString = matchStringFilter.value;
    } else {
      filterString = matchStringFilter.value.toUpperCase(Locale.ENGLISH);
    }
    List<String> filterValues = (matchStringFilter.valuesCount() == 0) ?
        null : matchStringFilter.values;
    if (filterValues != null) {
      // List values are uppercased whenever the filter is case-insensitive, matching the
      // uppercased input in the IN_LIST comparison.
      if (!caseSensitive) {
        List<String> uppercasedFilterValues = new ArrayList<>(filterValues.size());
        for (String entry : filterValues) {
          uppercasedFilterValues.add(entry.toUpperCase(Locale.ENGLISH));
        }
        filterValues = Collections.unmodifiableList(uppercasedFilterValues);
      }
    }
    if (matchType == AudienceFilterProto.StringFilter.MatchType.REGEXP) {
      filterRegexp = filterString;
    }
    return matchString(input, matchType, caseSensitive, filterString, filterValues, filterRegexp);
  }

  private final Boolean matchString(String input, AudienceFilterProto.StringFilter.MatchType matchType,
                                    boolean caseSensitive, String filterString,
                                    List<String> filterValues, String filterRegexp) {
    if (input == null) {
      return null;
    }

    if (matchType == AudienceFilterProto.StringFilter.MatchType.IN_LIST) {
      if (filterValues == null || filterValues.size() == 0) {
        return null;
      }
    } else if (filterString == null) {
      return null;
    }

    String normalizedInput;
    // Example: a case-insensitive EXACT filter "ABC" matches the input "abc" because both end up
    // as "ABC".
    if (caseSensitive || matchType == AudienceFilterProto.StringFilter.MatchType.REGEXP) {
      normalizedInput = input;
    } else {
      normalizedInput = input.toUpperCase(Locale.ENGLISH);
    }

    switch (matchType) {
      case REGEXP:
        try {
          // The pattern is compiled on every call and must match the whole input. Example: "ab"
          // against "xaby" gives false. Case-insensitive patterns also fold Unicode case. An
          // invalid pattern is logged and returns null.
          Pattern regex = Pattern.compile(filterRegexp,
              caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
          return regex.matcher(normalizedInput).matches();
        } catch (PatternSyntaxException e) {
          getLogger().warning.log(
              "Invalid regular expression in REGEXP audience filter. expression",
              filterRegexp);
          return null;
        }
      case BEGINS_WITH:
        return normalizedInput.startsWith(filterString);
      case ENDS_WITH:
        return normalizedInput.endsWith(filterString);
      case PARTIAL:
        return normalizedInput.contains(filterString);
      case EXACT:
        return normalizedInput.equals(filterString);
      case IN_LIST:
        // IN_LIST matches whole values only, with no partial matching.
        return filterValues.contains(normalizedInput);
      default:
        return null;
    }
  }

  private static Boolean compareLong(long value, AudienceFilterProto.NumberFilter numberFilter) {
    try {
      // Longs are compared exactly, with an epsilon of 0.
      return compareDecimal(new BigDecimal(value), numberFilter, 0.0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static Boolean compareDouble(double value, AudienceFilterProto.NumberFilter numberFilter) {
    try {
      // Doubles carry their ulp as the tolerance for EQUAL. NaN or an infinite value makes the
      // BigDecimal constructor throw NumberFormatException, which returns null.
      return compareDecimal(new BigDecimal(value), numberFilter, Math.ulp(value));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static Boolean compareNumericString(String value,
      AudienceFilterProto.NumberFilter numberFilter) {
    if (!EventValueUtils.isValidNumeric(value)) {
      return null;
    }
    try {
      return compareDecimal(new BigDecimal(value), numberFilter, 0.0);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Returns null for an unknown or missing comparison type, for missing bitmask bits (8 and 16 for
   * BETWEEN, 4 otherwise), and for filter values that are not valid numbers.
   */
  private static Boolean compareDecimal(BigDecimal input,
                                        AudienceFilterProto.NumberFilter numberFilter,
                                        double epsilon) {
    Checks.checkNotNull(numberFilter);
    if (!numberFilter.hasComparisonType()
        || numberFilter.getComparisonType()
            == AudienceFilterProto.NumberFilter.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
      return null;
    }
    if (numberFilter.getComparisonType() == AudienceFilterProto.NumberFilter.ComparisonType.BETWEEN) {
      if ((numberFilter.bitmask & 8) == 0
          || (numberFilter.bitmask & 16) == 0) {
        return null;
      }
    } else {
      if ((numberFilter.bitmask & 4) == 0) {
        return null;
      }
    }

    AudienceFilterProto.NumberFilter.ComparisonType comparisonType =
        numberFilter.getComparisonType();
    BigDecimal filterValue = null;
    BigDecimal filterMinValue = null;
    BigDecimal filterMaxValue = null;
    if (numberFilter.getComparisonType() == AudienceFilterProto.NumberFilter.ComparisonType.BETWEEN) {
      if (!EventValueUtils.isValidNumeric(numberFilter.minValue)
          || !EventValueUtils.isValidNumeric(numberFilter.maxValue)) {
        return null;
      }
      try {
        filterMinValue = new BigDecimal(numberFilter.minValue);
        filterMaxValue = new BigDecimal(numberFilter.maxValue);
      } catch (NumberFormatException e) {
        return null;
      }
    } else {
      if (!EventValueUtils.isValidNumeric(numberFilter.value)) {
        return null;
      }
      try {
        filterValue = new BigDecimal(numberFilter.value);
      } catch (NumberFormatException e) {
        return null;
      }
    }

    if (comparisonType == AudienceFilterProto.NumberFilter.ComparisonType.BETWEEN) {
      if (filterMinValue == null) {
        return null;
      }
    } else {
      if (filterValue == null) {
        return null;
      }
    }

    switch (comparisonType) {
      case LESS_THAN:
        // LESS_THAN and GREATER_THAN are strict and use no epsilon, even for doubles.
        return (input.compareTo(filterValue) == -1);
      case GREATER_THAN:
        return (input.compareTo(filterValue) == 1);
      case EQUAL:
        // Doubles are compared within twice their ulp.
        if (epsilon != 0) {
          // An open interval around the filter value. Example: the double 0.1 is exactly
          // 0.1000000000000000055511151231257827 as a BigDecimal, and its ulp is about 1.39e-17,
          // so a filter value of "0.1" matches because the gap of about 5.55e-18 is below
          // 2.78e-17.
          return input.compareTo(
              filterValue.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == 1
              && input.compareTo(
              filterValue.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == -1;
        } else {
          return input.compareTo(filterValue) == 0;
        }
      case BETWEEN:
        // BETWEEN includes both ends. Example: min "1", max "5" and input 5 gives true.
        return input.compareTo(filterMinValue) != -1
            && input.compareTo(filterMaxValue) != 1;
      default:
        return null;
    }
  }

  private static List<MeasurementProto.DynamicFilterResult> buildResultList(
      Map<Integer, Long> enhancedEventParams) {
    // A null map, as in non-enhanced mode, gives a null list; otherwise each entry becomes one
    // result holding its index and value.
    if (enhancedEventParams == null) {
      return null;
    }
    ArrayList<MeasurementProto.DynamicFilterResult> results =
        new ArrayList<>(enhancedEventParams.size());
    for (Integer index : enhancedEventParams.keySet()) {
      results.add((MeasurementProto.DynamicFilterResult)MeasurementProto.DynamicFilterResult.newBuilder()
          .setIndex(index)
          .setValue(enhancedEventParams.get(index))
          .build());
    }
    return results;
  }

  // Keeps the latest timestamp per filter, converted from milliseconds to seconds.
  private static void updateLatestTimestamp(Map<Integer, Long> enhancedEventParams, int filterId,
      long timestamp) {
    Long currentTimestamp = enhancedEventParams.get(filterId);
    // Integer division truncates. Example: 12345 ms is stored as 12 s.
    long timestampInSeconds = timestamp / 1000;
    // Only a strictly later second replaces the stored one. Example: with 12 stored, 12999 ms
    // gives 12 and is not stored again.
    if (currentTimestamp == null || timestampInSeconds > currentTimestamp) {
      enhancedEventParams.put(filterId, timestampInSeconds);
    }
  }

  // Collects every timestamp per filter, converted from milliseconds to seconds.
  private static void appendTimestamp(Map<Integer, List<Long>> enhancedEventParamTimestamps,
      int filterId, long timestamp) {
    // The list is created on first use; duplicate times are kept, and the lists are sorted only
    // when results are built.
    List<Long> timestamps = enhancedEventParamTimestamps.get(filterId);
    if (timestamps == null) {
      timestamps = new ArrayList<>();
      enhancedEventParamTimestamps.put(filterId, timestamps);
    }
    timestamps.add(timestamp / 1000);
  }

  @Override
  protected final boolean isSessionScopedAudience() {
    // Returns false on every call.
    return false;
  }
}
