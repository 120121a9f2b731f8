// Ad stand-in for the ad SDK's internal type obfuscated as `aji`: the binder of an ad view to its adapter's ad.
// No network work.
package unnamed;

public final class aji {
    public static void a(bgc adView, Object ad) {
        // the stand-in view shows no ad
    }
}
