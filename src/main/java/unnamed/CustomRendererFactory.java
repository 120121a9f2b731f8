package unnamed;

/**
 * Supplies a new CustomRenderer on each get(). It reads the pipeline, executor, render handler and
 * render function from their providers at that moment. The handler may be null, and
 * CustomRenderer.canRender then reports false.
 */
public final class CustomRendererFactory<AdT> implements InstanceFactory {
    private final InstanceProvider<TaskPipeline> pipelineProvider;
    private final InstanceProvider<BackgroundExecutor> executorProvider;
    private final InstanceProvider<RenderHandler> handlerProvider;
    private final InstanceProvider<AdRenderFunction<AdT>> adRenderFunctionProvider;

    public CustomRendererFactory(
            InstanceProvider<TaskPipeline> pipelineProvider, InstanceProvider<BackgroundExecutor> executorProvider, InstanceProvider<RenderHandler> handlerProvider,
            InstanceProvider<AdRenderFunction<AdT>> adRenderFunctionProvider) {
        this.pipelineProvider = pipelineProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.adRenderFunctionProvider = adRenderFunctionProvider;
    }

    @Override
    public final Object get() {
        return new CustomRenderer<AdT>(this.pipelineProvider.get(),
                this.executorProvider.get(), this.handlerProvider.get(), this.adRenderFunctionProvider.get());
    }
}
