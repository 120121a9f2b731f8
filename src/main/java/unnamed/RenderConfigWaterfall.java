/*
 * Builds a future chain for a dbg request. The chain starts as a step that fails with
 * AdConfigException code 3. For each config it wraps the chain in one more step whose Throwable
 * handler is a WaterfallFailureHandler, so a config is tried only after everything before it
 * failed. Within a config, only the first adapter class name whose loader exists and accepts the
 * config is used.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a chain over the ad configs of a request: it starts with a failing step and adds, for
 * each config, a fallback step with the first adapter whose loader can render it.
 */
public final class RenderConfigWaterfall<AdT> implements dhg {

    private final ddj chainFactory;
    final LatencyLog latencyLog;
    private final bro configListener;
    private final dds waterfallFactory;
    private final boy<AdT> loaderRegistry;
    private final Executor executor;
    final ScheduledExecutorService scheduler;

    public RenderConfigWaterfall(ddj chainFactory,
            LatencyLog latencyLog, bro configListener,
            dds waterfallFactory, boy<AdT> loaderRegistry, Executor executor,
            ScheduledExecutorService scheduler) {
        this.chainFactory = chainFactory;
        this.latencyLog = latencyLog;
        this.configListener = configListener;
        this.waterfallFactory = waterfallFactory;
        this.loaderRegistry = loaderRegistry;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final die a(Object input) throws Exception {
        dbg request = (dbg) input;
        // When no config is usable, this failing chain is returned as is, and the result fails
        // with "No ad configs".
        dcs chain =
                chainFactory
                        .a(ddg.RENDER_CONFIG_INIT)
                        .a(
                                dhw.a(
                                        new AdConfigException("No ad configs", 3)))
                        .a();

        // The listener gets a bll for this request before any config step is added.
        configListener.a(new bll(request, waterfallFactory), executor);

        // For each config, chain the first adapter whose loader can render it.
        int index = 0;
        // index counts every config, skipped ones included, so a chain name keeps its config's
        // position. For example, if only configs 0 and 2 are usable, the names are
        // render-config-0-X and render-config-2-Y.
        for (day day : request.a_4.a) {
            for (String adapterClassName : day.a) {
                cld<AdT> loader =
                        loaderRegistry.a(day.a_4, adapterClassName);
                // A missing loader, or one that refuses the config, moves on to the next adapter
                // class name.
                if (loader == null || !loader.a_4(request, day)) {
                    continue;
                }
                ddb chainBuilder =
                        chainFactory.a(
                                        ddg.RENDER_CONFIG_WATERFALL,
                                        chain);
                String chainName = "render-config-" + index + "-" + adapterClassName;
                // Copies the builder's parts under the new name and adds the failure handler,
                // which runs this config's loader once the previous chain fails.
                chain =
                        new ddb<>(chainBuilder.a, chainBuilder.a_4, chainName,
                                chainBuilder.a_6, chainBuilder.a_7, chainBuilder.b)
                                .a(Throwable.class, new WaterfallFailureHandler(
                                        this, day, loader, request))
                                .a();
                // Stops at the first usable adapter, so each config adds at most one step.
                break;
            }
            index++;
        }
        return chain;
    }
}
