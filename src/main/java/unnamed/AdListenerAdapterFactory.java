/*
 * Builds an AdListenerAdapter from nine dxe providers, one per constructor argument. Each call to
 * a() asks every provider for its value at that moment. The provider names do not match the
 * adapter's parameter names; for example, showHandlerProvider feeds customRenderHandlerFactory.
 * The two lists are matched only by position.
 */
package unnamed;

public final class AdListenerAdapterFactory implements dwt {
    private final dxe<brk> eventHandlerProvider;
    private final dxe<brt> loadHandlerProvider;
    private final dxe<bsh> showHandlerProvider;
    private final dxe<bsr> clickHandlerProvider;
    private final dxe<brp> adListenerProvider;
    private final dxe<btv> impressionHandlerProvider;
    private final dxe<bvy> exceptionHandlerProvider;
    private final dxe<bta> reporterProvider;
    private final dxe<bvt> listenerProvider;

    public AdListenerAdapterFactory(dxe<brk> eventHandlerProvider, dxe<brt>
            loadHandlerProvider,
            dxe<bsh> showHandlerProvider,
            dxe<bsr> clickHandlerProvider,
            dxe<brp> adListenerProvider,
            dxe<btv> impressionHandlerProvider,
            dxe<bvy> exceptionHandlerProvider,
            dxe<bta> reporterProvider,
            dxe<bvt> listenerProvider) {
        this.eventHandlerProvider = eventHandlerProvider;
        this.loadHandlerProvider = loadHandlerProvider;
        this.showHandlerProvider = showHandlerProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.adListenerProvider = adListenerProvider;
        this.impressionHandlerProvider = impressionHandlerProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.reporterProvider = reporterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object a() {
        // The order must follow the AdListenerAdapter constructor. adListenerProvider fills the
        // fifth slot and listenerProvider the last, so swapping them would send events to the
        // wrong listener.
        return new AdListenerAdapter(
                eventHandlerProvider.a(),
                loadHandlerProvider.a(),
                showHandlerProvider.a(),
                clickHandlerProvider.a(),
                adListenerProvider.a(),
                impressionHandlerProvider.a(),
                exceptionHandlerProvider.a(),
                reporterProvider.a(),
                listenerProvider.a());
    }
}
