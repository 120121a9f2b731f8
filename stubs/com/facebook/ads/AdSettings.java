// Stand-in for Meta Audience Network's com.facebook.ads.AdSettings, which no registry serves.
package com.facebook.ads;

/**
 * addTestDevice ignores the hash instead of registering a test device.
 */
public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
