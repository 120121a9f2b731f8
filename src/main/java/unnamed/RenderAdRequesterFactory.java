/*
 * Builds a RenderAdRequester from component, request-builder and time-source providers, asking
 * each provider for its value when a() runs.
 */
package unnamed;

public final class RenderAdRequesterFactory implements dwt {
    private final dxe<bis> componentProvider;
    private final dxe<bqy.a> requestBuilderProvider;
    private final dxe<buc> timeSourceProvider;

    public RenderAdRequesterFactory(dxe<bis> componentProvider,
            dxe<bqy.a> requestBuilderProvider,
            dxe<buc> timeSourceProvider) {
        this.componentProvider = componentProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object a() {
        // The argument order follows the RenderAdRequester constructor.
        return new RenderAdRequester(
                componentProvider.a(),
                requestBuilderProvider.a(),
                timeSourceProvider.a());
    }
}
