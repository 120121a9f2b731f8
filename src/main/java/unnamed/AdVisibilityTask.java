/*
 * Records that an ad became visible at a given time, as a task run later against a shared tracker.
 * Each run bumps that ad's count in the tracker's map, and the first visible ad also sets the
 * tracker's overall visibility start time.
 */
package unnamed;

final class AdVisibilityTask implements Runnable {
    private final AdVisibilityTracker tracker;
    private final String adId;
    private final long timestamp;

    AdVisibilityTask(AdVisibilityTracker tracker, String adId, long timestamp) {
        this.tracker = tracker;
        this.adId = adId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdVisibilityTracker tracker = this.tracker;
        String adId = this.adId;
        long timestamp = this.timestamp;
        tracker.checkState();
        Preconditions.checkNotNull(adId);
        // Checked before any insert, so the start time is set only for the first visible ad.
        if (tracker.visibleAdCounts.isEmpty()) {
            tracker.visibilityStartTime = timestamp;
        }
        Integer count = tracker.visibleAdCounts.get(adId);
        if (count != null) {
            tracker.visibleAdCounts.put(adId, count + 1);
        } else if (tracker.visibleAdCounts.size() >= 100) {
            tracker.getLogger().warning.log("Too many ads visible");
        } else {
            tracker.visibleAdCounts.put(adId, 1);
            tracker.adVisibleTimes.put(adId, timestamp);
        }
    }
}
