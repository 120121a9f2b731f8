// Stand-in for the Google Mobile Ads SDK entry point (MobileAds.initialize), which no registry
// serves. Ads never fill in this build.
package unnamed;

import android.content.Context;

public final class AdsSdk {
    private AdsSdk() {
    }

    /**
     * Does nothing; the SDK starts its initialization here.
     */
    public static void initialize(Context context, String appId) {
    }
}
