// Ad stand-in for the ad SDK's internal type obfuscated as `cdt`: an adapter's ad creation: its listener, futures and result.
// No network work.
package unnamed;

import java.util.concurrent.Executor;

public interface cdt {
    Object a();

    die a_4();

    Signal a_7();

    Object a_10();

    Object a_14();

    Shower a_15();

    /** Runs listeners when the ad is destroyed. */
    interface Signal {
        void a(bry listener, Executor executor);
    }

    /** Shows the ad in a view. */
    interface Shower {
        void a(bgc adView, boolean immediately);
    }
}
