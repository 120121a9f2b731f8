// Ad stand-in (ad SDK's rendering internals; no network work): a renderer that holds the context and the rendering pieces.
package unnamed;

import android.content.Context;

public class ContextAwareRenderer {
    final Context context;
    final AdComponentFactory componentFactory;
    final TaskPipeline pipeline;
    final BackgroundExecutor executor;
    final RenderHandler handler;

    public ContextAwareRenderer(Context context, AdComponentFactory componentFactory, TaskPipeline pipeline,
            BackgroundExecutor executor, RenderHandler handler) {
        this.context = context;
        this.componentFactory = componentFactory;
        this.pipeline = pipeline;
        this.executor = executor;
        this.handler = handler;
    }
}
