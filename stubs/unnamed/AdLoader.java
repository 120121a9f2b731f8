// Stand-in for the Google Mobile Ads SDK's AdLoader (and its Builder), which no registry serves.
// It never fills: loadAd never reports a native ad.
package unnamed;

import android.content.Context;

public final class AdLoader {
    private AdLoader() {
    }

    public void loadAd(AdRequest request) {
    }

    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnLoadedListener listener) {
            // The listener is dropped, unlike the SDK's Builder, which keeps it.
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
