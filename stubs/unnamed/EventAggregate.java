// Measurement stand-in (the measurement library's EventAggregate): the stored counts of one event name.
// No network work.
package unnamed;

final class EventAggregate {
    final String appId;
    final String name;
    final long count;
    final long dayCount;
    final long sessionCount;
    final long firstTimestamp;
    final long lastTimestamp;
    final Long trailingFirst;
    final Long trailingSecond;
    final Long trailingThird;
    final Boolean trailingFourth;

    EventAggregate(String appId, String name, long count, long dayCount, long sessionCount, long firstTimestamp,
            long lastTimestamp, Long trailingFirst, Long trailingSecond, Long trailingThird, Boolean trailingFourth) {
        this.appId = appId;
        this.name = name;
        this.count = count;
        this.dayCount = dayCount;
        this.sessionCount = sessionCount;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.trailingFirst = trailingFirst;
        this.trailingSecond = trailingSecond;
        this.trailingThird = trailingThird;
        this.trailingFourth = trailingFourth;
    }

    EventAggregate(String appId, String name, long count, long dayCount, long timestamp) {
        this(appId, name, count, dayCount, 0, timestamp, 0, null, null, null, null);
    }
}
