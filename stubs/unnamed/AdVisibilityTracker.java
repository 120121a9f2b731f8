// Measurement stand-in (the measurement library's AdVisibilityTracker): the tracker of visible ads and their exposure times.
// No network work.
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Map;

class AdVisibilityTracker extends BaseComponent {
    final Map<String, Integer> visibleAdCounts = new ArrayMap<>();
    final Map<String, Long> adVisibleTimes = new ArrayMap<>();
    long visibilityStartTime;

    AdVisibilityTracker(ComponentHost host) {
        super(host);
    }

    void checkState() {
        host.getExecutor().checkOnWorkerThread();
    }
}
