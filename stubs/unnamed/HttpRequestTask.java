// Measurement stand-in (the measurement library's HttpRequestTask): a deferred deep-link request; the stand-in sends nothing and reports no link.
// No network work.
package unnamed;

import java.net.URL;

final class HttpRequestTask implements Runnable {
    private final HttpManager manager;
    private final String appPackage;
    private final URL url;
    private final DeferredDeepLinkCallback callback;

    HttpRequestTask(HttpManager manager, String appPackage, URL url, DeferredDeepLinkCallback callback) {
        this.manager = manager;
        this.appPackage = appPackage;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(appPackage, 0, null);
    }
}
