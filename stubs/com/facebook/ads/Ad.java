// Stand-in for Meta Audience Network's com.facebook.ads.Ad, which no registry serves.
package com.facebook.ads;

/**
 * Declares no methods here, unlike Audience Network's Ad, which has loadAd and destroy.
 */
public interface Ad {
}
