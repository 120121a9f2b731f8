// Ad stand-in for the ad SDK's internal type obfuscated as `dpp`: the ad SDK error reporter.
// No network work.
package unnamed;

import android.util.Log;

public final class dpp {
    public static void a(Throwable t) {
        Log.e("Ads", "Error", t);
    }
}
