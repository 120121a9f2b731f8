package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

/**
 * Keeps cached ads by key in a concurrent map.
 */
public final class LookupCache {
    final ConcurrentHashMap<String, CachedAd> cachedAds = new ConcurrentHashMap<>();
    final AdConfig adConfig;

    public LookupCache(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @CheckForNull
    public final CachedAd getCachedAd(String cacheKey) {
        // A null result means no entry. A concurrent removal between the check and the read also
        // yields null.
        if (this.cachedAds.containsKey(cacheKey)) {
            return this.cachedAds.get(cacheKey);
        }

        return null;
    }
}
