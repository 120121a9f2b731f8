// Ad stand-in for the ad SDK's internal type obfuscated as `clh`: the cache of mediation adapters.
// No network work.
package unnamed;

import org.json.JSONObject;

public interface clh<A, B> {
    cle<A, B> a(String adapterClassName, JSONObject serverParameters) throws dbn;
}
