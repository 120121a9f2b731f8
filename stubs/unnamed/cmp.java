// Ad stand-in for the ad SDK's internal type obfuscated as `cmp`: the factory of mediation adapters.
// No network work.
package unnamed;

import org.json.JSONObject;

public interface cmp {
    dbo a(String adapterClassName, JSONObject serverParameters) throws dbn;
}
