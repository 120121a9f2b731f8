// Ad stand-in for the ad SDK's internal type obfuscated as `cpa`: the render callback of a native ad.
// No network work.
package unnamed;

import android.content.Context;

public class cpa {
    final Context a;
    final cec b;
    final dbh c;
    final bbp d;
    final day e;
    final bca f;
    final bgc g;

    public cpa(Context context, cec viewFactory, dbh request, bbp rendering, day config, bca signal, bgc adView) {
        this.a = context;
        this.b = viewFactory;
        this.c = request;
        this.d = rendering;
        this.e = config;
        this.f = signal;
        this.g = adView;
    }
}
