/*
 * Provides a static newWaterfall that builds a RenderConfigWaterfall from its seven arguments. The
 * dwt method a() throws NoSuchMethodError, so instances have to come from newWaterfall.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RenderConfigWaterfallFactory<AdT> implements dwt {

    public static <AdT> RenderConfigWaterfall<AdT> newWaterfall(
            ddj chainFactory,
            LatencyLog latencyLog,
            bro configListener,
            dds waterfallFactory,
            boy<AdT> loaderRegistry,
            Executor executor, ScheduledExecutorService scheduler) {
        return new RenderConfigWaterfall<AdT>(
                chainFactory,
                latencyLog,
                configListener,
                waterfallFactory,
                loaderRegistry,
                executor, scheduler);
    }

    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }
}
