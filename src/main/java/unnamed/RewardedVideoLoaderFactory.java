/*
 * Builds a RewardedVideoLoader from a context provider and a cdx provider, reading both each time
 * a() runs.
 */
package unnamed;

import android.content.Context;

public final class RewardedVideoLoaderFactory implements dwt {
    private final dxe<Context> contextProvider;
    private final dxe<cdx> adapterFactoryProvider;

    public RewardedVideoLoaderFactory(dxe<Context> contextProvider,
            dxe<cdx> adapterFactoryProvider) {
        this.contextProvider = contextProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
    }

    @Override
    public final Object a() {
        return new RewardedVideoLoader(
                contextProvider.a(),
                adapterFactoryProvider.a());
    }
}
