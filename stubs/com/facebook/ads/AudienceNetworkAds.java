// Stand-in for Meta Audience Network's com.facebook.ads.AudienceNetworkAds, which no registry
// serves. Ads never fill in this build.
package com.facebook.ads;

import android.content.Context;

/**
 * initialize does nothing, where the real call starts the Audience Network SDK.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
