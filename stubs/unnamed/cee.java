// Ad stand-in for the ad SDK's internal type obfuscated as `cee`: the native ad renderer; the stand-in never fills.
// No network work.
package unnamed;

public final class cee {
    public static die a(bgc adView, Object renderer, Object settings) {
        return dhw.a((Throwable) new chu("No ad", 3));
    }
}
