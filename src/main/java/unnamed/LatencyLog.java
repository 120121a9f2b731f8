package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects latency entries of the form "adUnitId.status.latency".
 */
public final class LatencyLog {

    /**
     * Collected log entries.
     */
    final List<String> entries = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Clock for recording the latency.
     */
    final adj clock;

    public LatencyLog(adj clock) {
        this.clock = clock;
    }

    /**
     * Join all the log entries.
     */
    public final String joinedEntries() {
        // Entries are joined with "_" and use "." inside, e.g. "u1.0.120_u2.2.5000".
        return TextUtils.join("_", entries);
    }

    /**
     * For example, ("u1", 2, 5000) appends "u1.2.5000".
     */
    static void addEntry(LatencyLog log, String adUnitId, int status, long latency) {
        log.entries.add(adUnitId + "." + status + "." + latency);
    }
}
