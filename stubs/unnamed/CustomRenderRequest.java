// Ad stand-in (ad SDK's rendering internals; no network work): a request to custom-render an ad.
package unnamed;

public class CustomRenderRequest {
    public final AdViewListener listener;
    public final Object renderParams;
    public final Object signalParams;

    public CustomRenderRequest(AdViewListener listener, Object renderParams, Object signalParams) {
        this.listener = listener;
        this.renderParams = renderParams;
        this.signalParams = signalParams;
    }
}
