package unnamed;

/**
 * Holds one render handler so providers can hand it out.
 */
public class RenderHandlerHolder {
    final RenderHandler handler;

    public RenderHandlerHolder(RenderHandler handler) {
        this.handler = handler;
    }
}
