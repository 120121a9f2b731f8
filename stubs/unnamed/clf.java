// Ad stand-in for the ad SDK's internal type obfuscated as `clf`: the load callback of a rewarded video: its config and its ad-shown signal.
// No network work.
package unnamed;

public class clf {
    final day b;
    public cdt.Signal a;
    boolean c;

    public clf(day config) {
        this.b = config;
    }

    /** The ad was shown. */
    public void a() {
        this.c = true;
    }
}
