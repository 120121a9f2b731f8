// Ad stand-in for the ad SDK's clock (obfuscated name `adj`): b() reads elapsed milliseconds.
package unnamed;

import android.os.SystemClock;

public class adj {

    public long b() {
        return SystemClock.elapsedRealtime();
    }
}
