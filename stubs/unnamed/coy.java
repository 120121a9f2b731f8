// Ad stand-in for the ad SDK's internal type obfuscated as `coy`: the step that turns a rendered native ad view into the ad; the stand-in never fills.
// No network work.
package unnamed;

public class coy implements dhg {
    final Object a;
    final bgc b;
    final day c;
    final cdt d;

    public coy(Object loader, bgc adView, day config, cdt creation) {
        this.a = loader;
        this.b = adView;
        this.c = config;
        this.d = creation;
    }

    @Override
    public die a(Object rendered) {
        return dhw.a((Throwable) new chu("No ad", 3));
    }
}
