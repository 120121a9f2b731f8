/*
 * Builds a cnw from seven dxe providers, the last of which supplies an Android ViewGroup. A
 * provider is read only when a() is called, never at construction.
 */
package unnamed;

import android.view.ViewGroup;

public final class AdRequestSessionFactory implements dwt {
    private final dxe<bis> componentProvider;
    private final dxe<bqy.a> requestBuilderProvider;
    private final dxe<cqe> signalsProviderProvider;
    private final dxe<buc> timeSourceProvider;
    private final dxe<bxv> configProvider;
    private final dxe<bth> dispatcherProvider;
    /**
     * Supplies the ViewGroup passed as the final cnw argument.
     */
    private final dxe<ViewGroup> viewGroupProvider;

    public AdRequestSessionFactory(dxe<bis> componentProvider,
            dxe<bqy.a> requestBuilderProvider,
            dxe<cqe> signalsProviderProvider,
            dxe<buc> timeSourceProvider,
            dxe<bxv> configProvider,
            dxe<bth> dispatcherProvider,
            dxe<ViewGroup> viewGroupProvider) {
        this.componentProvider = componentProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.signalsProviderProvider = signalsProviderProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public final Object a() {
        // Values are passed in field order to cnw's positional parameters. Adding or reordering a
        // provider must be mirrored both here and in the constructor.
        return new cnw(
                componentProvider.a(),
                requestBuilderProvider.a(),
                signalsProviderProvider.a(),
                timeSourceProvider.a(),
                configProvider.a(),
                dispatcherProvider.a(),
                viewGroupProvider.a());
    }
}
