/*
 * Keeps one cle per adapter class name. The pair is built through cmp on the first request, and
 * the same pair is returned afterwards.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

/**
 * An adapter cache that create new adapter and listener adapter pair if one is not in the cache.
 */
public final class AdapterCache implements clh<dbo, cmm> {

    @GuardedBy("this")
    private final Map<String, cle<dbo, cmm>> adapterCache =
            new HashMap<>();
    private final cmp adapterFactory;

    public AdapterCache(cmp adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final cle<dbo, cmm> a(
            String adapterClassName,
            JSONObject serverParameters) throws dbn {
        // The lock covers both lookup and insert, so two threads asking for the same class name
        // share one pair instead of creating two adapters.
        synchronized (this) {
            cle<dbo, cmm> adapterAndHolderPair =
                    adapterCache.get(adapterClassName);
            if (adapterAndHolderPair == null) {
                // serverParameters are used only when the entry is first created; later calls with
                // other parameters get the cached adapter unchanged. If cmp throws dbn, nothing is
                // stored and the next call tries again.
                dbo adapter =
                        adapterFactory.a(
                                adapterClassName,
                                serverParameters);
                adapterAndHolderPair =
                        new cle<dbo, cmm>(
                                adapter, new cmm(), adapterClassName);
                adapterCache.put(adapterClassName, adapterAndHolderPair);
            }
            return adapterAndHolderPair;
        }
    }
}
