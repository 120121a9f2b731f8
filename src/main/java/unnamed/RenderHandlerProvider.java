package unnamed;

/**
 * Supplies the handler kept in the holder. That handler may be null, which
 * CustomRenderer.canRender treats as unable to render.
 */
public final class RenderHandlerProvider implements InstanceFactory {
    private final RenderHandlerHolder handlerHolder;

    private RenderHandlerProvider(RenderHandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }

    public static RenderHandlerProvider create(RenderHandlerHolder handlerHolder) {
        return new RenderHandlerProvider(handlerHolder);
    }

    @Override
    public final Object get() {
        return this.handlerHolder.handler;
    }
}
