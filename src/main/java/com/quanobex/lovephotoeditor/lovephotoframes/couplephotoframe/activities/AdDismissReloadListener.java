/*
 * Reloads the home screen's interstitial each time it is dismissed, so a fresh ad is ready for the
 * next card tap. Every other ad callback does nothing, and reloadOnDismiss is fixed to true by the
 * only constructor.
 */
package com.quanobex.lovephotoeditor.lovephotoframes.couplephotoframe.activities;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class AdDismissReloadListener implements InterstitialAdListener {
    final HomeActivity homeActivity;
    final boolean reloadOnDismiss;

    AdDismissReloadListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
        this.reloadOnDismiss = true;
    }

    public final void onInterstitialDismissed(Ad ad) {
        if (this.reloadOnDismiss) {
            // Reaches into HomeActivity's public interstitialAd, so the field must be assigned
            // before any dismissal can arrive.
            this.homeActivity.interstitialAd.loadAd();
        }
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
    }

    public final void onError(Ad ad, AdError adError) {
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
