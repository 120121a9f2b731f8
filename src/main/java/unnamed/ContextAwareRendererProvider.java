package unnamed;

import android.content.Context;

/**
 * Builds a ContextAwareRenderer from five injected providers. Each dependency is read from its
 * provider only when get() runs, not at construction. The result is returned as Object to satisfy
 * InstanceFactory.
 */
public final class ContextAwareRendererProvider implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<AdComponentFactory> componentFactoryProvider;
    private final InstanceProvider<TaskPipeline> pipelineProvider;
    private final InstanceProvider<BackgroundExecutor> executorProvider;
    private final InstanceProvider<RenderHandler> handlerProvider;

    public ContextAwareRendererProvider(InstanceProvider<Context> contextProvider, InstanceProvider<AdComponentFactory> componentFactoryProvider, InstanceProvider<TaskPipeline> pipelineProvider, InstanceProvider<BackgroundExecutor> executorProvider, InstanceProvider<RenderHandler> handlerProvider) {
        this.contextProvider = contextProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.pipelineProvider = pipelineProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in constructor-argument order: context, component factory,
        // pipeline, executor, then render handler.
        return new ContextAwareRenderer(this.contextProvider.get(),
                this.componentFactoryProvider.get(),
                this.pipelineProvider.get(),
                this.executorProvider.get(),
                this.handlerProvider.get());
    }
}
