/*
 * Renders custom ads through a two-stage task pipeline. render wires a DelegatingListener to a
 * RenderResultListener, then hands the request to the render handler on the background executor
 * (SignalAction, CUSTOM_RENDER_SYN). It then waits on a settable future (CUSTOM_RENDER_ACK). That
 * future completes only when the handler reports a click through the listener, which runs the
 * render function.
 */
package unnamed;

public final class CustomRenderer<AdT> implements AdRenderer<AdT> {
    final AdRenderFunction<AdT> adRenderFunction;
    final RenderHandler renderHandler;
    private final TaskPipeline signals;
    private final BackgroundExecutor executor;


    public CustomRenderer(TaskPipeline signals, BackgroundExecutor executor, RenderHandler renderHandler, AdRenderFunction<AdT> adRenderFunction) {
        this.signals = signals;
        this.executor = executor;
        this.renderHandler = renderHandler;
        this.adRenderFunction = adRenderFunction;
    }

    @Override
    public final boolean canRender(AdRequestContext context, AdResponse adData) {
        // render reads adData.adSpec without a null check, so this is the test that rules out a
        // missing spec, missing signal params or a null handler.
        return this.renderHandler != null && adData.adSpec != null && adData.adSpec.signalParams != null;
    }

    @Override
    public final AdFuture<AdT> render(AdRequestContext context, AdResponse adData) {
        final SettableAdFuture result = new SettableAdFuture<>();
        final DelegatingListener listener = new DelegatingListener();
        // The RenderResultListener receives the same DelegatingListener, so the render function
        // can later swap the delegate it forwards to.
        listener.setDelegate(new RenderResultListener(this, result, context, adData, listener));
        final CustomRenderRequest renderRequest = new CustomRenderRequest(listener, adData.adSpec.renderParams, adData.adSpec.signalParams);
        return this.signals
                .begin(TaskStage.CUSTOM_RENDER_SYN)
                .thenRun(new SignalAction(this, renderRequest), this.executor)
                .nextStage(TaskStage.CUSTOM_RENDER_ACK)
                .thenAwait(result)
                .build();
    }
}
