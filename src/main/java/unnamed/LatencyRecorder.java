package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * Future callback that appends exactly one entry per outcome. The latency runs from startTime to
 * the clock reading at completion.
 */
final class LatencyRecorder implements dhx {

    private final LatencyLog log;
    private final String adUnitId;
    private final long startTime;

    /**
     * Constructor for the latency recorder.
     *
     * @param log the latency log to be recorded.
     * @param adUnitId ad unit id of the request.
     * @param startTime the start time of the request.
     */
    LatencyRecorder(LatencyLog log, String adUnitId, long startTime) {
        this.log = log;
        this.adUnitId = adUnitId;
        this.startTime = startTime;
    }

    @Override
    public final void a(Object result) {
        long endTime = log.clock.b();

        // The successful status code is always 0.
        int successStatus = 0;
        // For example, start 1000 and end 1350 log "unit.0.350".
        LatencyLog.addEntry(log, adUnitId, successStatus, endTime - startTime);
    }

    @Override
    public final void a(Throwable throwable) {
        long endTime = log.clock.b();

        // Statuses are 1 for chu code 3, 2 for timeout, 3 for cns, 4 for cancellation and 6
        // otherwise. This method never produces 0 or 5.
        int status;
        if (throwable instanceof TimeoutException) {
            status = 2; // timeout
        } else if (throwable instanceof cns) {
            status = 3;
        } else if (throwable instanceof CancellationException) {
            status = 4; // canceled
        } else if (throwable instanceof chu) {
            // A chu with any code other than 3 falls through to unknown.
            if (((chu)throwable).a == 3) {
                status = 1;
            } else {
                status = 6; // unknown
            }
        } else {
            status = 6; // unknown
        }
        LatencyLog.addEntry(log, adUnitId, status, endTime - startTime);
    }
}
