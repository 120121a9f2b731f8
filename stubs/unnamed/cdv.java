// Ad stand-in for the ad SDK's internal type obfuscated as `cdv`: the callbacks of an adapter's ad creation.
// No network work.
package unnamed;

public class cdv {
    final bxm a;
    final cpa b;
    final bgc c;

    public cdv(bxm showCallback) {
        this(showCallback, null, null);
    }

    public cdv(cpa renderCallback, bgc adView) {
        this(null, renderCallback, adView);
    }

    private cdv(bxm showCallback, cpa renderCallback, bgc adView) {
        this.a = showCallback;
        this.b = renderCallback;
        this.c = adView;
    }
}
