package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Waterfall step that runs after the previous step failed: loads the ad with the config's timeout
 * and records the latency of the load.
 */
final class WaterfallFailureHandler implements dhg {

    private final RenderConfigWaterfall waterfall;
    private final day day;
    private final cld loader;
    private final dbg request;

    @Override
    public final die a(Object t) {
        // Bounds the load by day.d_5 milliseconds, with the timeout scheduled on the waterfall's
        // scheduler.
        die future = dhw.a(
                loader.a(request, day),
                day.d_5, TimeUnit.MILLISECONDS, waterfall.scheduler);

        // Read after loader.a was called, so the time spent inside that call is not counted.
        long startTime = waterfall.latencyLog.clock.b();
        String actionUrl = day.c_2;
        // Without day.c_2 no entry is logged, but the future is still returned.
        if (actionUrl != null) {
            dhw.a(
                    future,
                    new LatencyRecorder(waterfall.latencyLog, actionUrl, startTime),
                    bbr.d);
        }
        return future;
    }

    WaterfallFailureHandler(
            RenderConfigWaterfall waterfall,
            day day,
            cld loader, dbg request) {
        this.waterfall = waterfall;
        this.day = day;
        this.loader = loader;
        this.request = request;
    }
}
