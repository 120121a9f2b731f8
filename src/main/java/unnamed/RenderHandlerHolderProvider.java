package unnamed;

/**
 * Supplies the same RenderHandlerHolder instance on every get(). A null holder ends in a
 * NullPointerException rather than a null return.
 */
public final class RenderHandlerHolderProvider implements InstanceFactory {
    private final RenderHandlerHolder handlerHolder;

    private RenderHandlerHolderProvider(RenderHandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }

    public static RenderHandlerHolderProvider create(RenderHandlerHolder handlerHolder) {
        return new RenderHandlerHolderProvider(handlerHolder);
    }

    @Override
    public final Object get() {
        RenderHandlerHolder handlerHolder = this.handlerHolder;
        if (handlerHolder == null) {
            throw null;
        } else {
            // Passing through NullChecks keeps the non-null contract of the provided value
            // explicit.
            return (RenderHandlerHolder) NullChecks.checkNotNull(handlerHolder, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
