// Ad stand-in for the ad SDK's internal type obfuscated as `bxm`: the show callback of an ad.
// No network work.
package unnamed;

import android.content.Context;

public interface bxm {
    void a(boolean immersive, Context context);
}
