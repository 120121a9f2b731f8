/*
 * Builds a new BannerRenderFunction on each get() call. The context and component factory are
 * pulled from their providers at that call, not when this factory is constructed.
 */
package unnamed;

import android.content.Context;

public final class BannerRenderFunctionProvider implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<BannerComponentFactory> factoryProvider;

    public BannerRenderFunctionProvider(InstanceProvider<Context> contextProvider, InstanceProvider<BannerComponentFactory> factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return new BannerRenderFunction(this.contextProvider.get(), this.factoryProvider.get());
    }
}
