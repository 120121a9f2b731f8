// Measurement stand-in (the measurement library's DeferredDeepLinkCallback): the callback of a deferred deep-link request.
// No network work.
package unnamed;

final class DeferredDeepLinkCallback {
    private final ComponentHost host;
    private final DeepLinkObserver observer;

    DeferredDeepLinkCallback(ComponentHost host, DeepLinkObserver observer) {
        this.host = host;
        this.observer = observer;
    }

    void onResult(String appPackage, int status, Throwable error) {
        if (error != null || status != 200) {
            host.getLogger().warning.log("Network Request for Deferred Deep Link failed. response, exception", status, error);
        }
        observer.onDeepLink("");
    }
}
