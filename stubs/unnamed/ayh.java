// Ad stand-in for the ad SDK's internal type obfuscated as `ayh`: the ad SDK log.
// No network work.
package unnamed;

import android.util.Log;

public final class ayh {
    private static final String TAG = "Ads";

    public static void d(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void e(String message) {
        Log.w(TAG, message);
    }
}
