/*
 * Creates an AdapterLoader from context, executor and cdx providers, reading each provider every
 * time a() is called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterLoaderFactory implements dwt {
    private final dxe<Context> contextProvider;
    private final dxe<Executor> executorProvider;
    private final dxe<cdx> factoryProvider;

    public AdapterLoaderFactory(dxe<Context> contextProvider,
            dxe<Executor> executorProvider,
            dxe<cdx> factoryProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object a() {
        // The order matches AdapterLoader's constructor: context, executor, then adapter factory.
        return new AdapterLoader(
                contextProvider.a(),
                executorProvider.a(),
                factoryProvider.a());
    }
}
