// Stand-in for Meta Audience Network's com.facebook.ads.AdError, which no registry serves.
package com.facebook.ads;

/**
 * Lacks the real AdError's getErrorCode and getErrorMessage.
 */
public class AdError {
    /** The error the stand-in ads report for every load: nothing to show. */
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
