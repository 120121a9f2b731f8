// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry serves. It never
// fills: isLoaded() is false, show() does nothing, and a load only reports a no-fill error.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FullScreenAd {
    /** The SDK's ERROR_CODE_NO_FILL. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdEventListener adListener;

    public FullScreenAd(Context context) {
    }

    /**
     * The ad unit id is dropped, so loadAd never checks that one was set, unlike InterstitialAd,
     * which throws.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return false;
    }

    public void show() {
    }
}
