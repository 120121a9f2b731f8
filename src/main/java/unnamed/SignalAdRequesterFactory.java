/*
 * Creates a SignalAdRequester from four providers, each read when a() is called.
 */
package unnamed;

public final class SignalAdRequesterFactory implements dwt {
    private final dxe<bis> componentProvider;
    private final dxe<bqy.a> requestBuilderProvider;
    private final dxe<cqe> signalsProviderProvider;
    private final dxe<buc> timeSourceProvider;

    public SignalAdRequesterFactory(dxe<bis> componentProvider,
            dxe<bqy.a> requestBuilderProvider,
            dxe<cqe> signalsProviderProvider,
            dxe<buc> timeSourceProvider) {
        this.componentProvider = componentProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.signalsProviderProvider = signalsProviderProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object a() {
        // The order is fixed by the constructor: component, request builder, signals provider,
        // time source.
        return new SignalAdRequester(
                componentProvider.a(),
                requestBuilderProvider.a(),
                signalsProviderProvider.a(),
                timeSourceProvider.a());
    }
}
