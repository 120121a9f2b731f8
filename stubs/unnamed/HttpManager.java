// Measurement stand-in (the measurement library's HttpManager): the network checks and the executor of network requests.
// No network work.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class HttpManager extends Initializable {

    HttpManager(ComponentHost host) {
        super(host);
    }

    boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    void checkOnWorkerThread() {
        getExecutor().checkOnWorkerThread();
    }

    void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    TaskExecutor getExecutor() {
        return host.getExecutor();
    }
}
