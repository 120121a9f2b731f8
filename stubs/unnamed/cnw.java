// Ad stand-in for the ad SDK's internal type obfuscated as `cnw`: an ad request session.
// No network work.
package unnamed;

import android.view.ViewGroup;

public class cnw {
    final bis b;
    final bqy.a c;
    final cqe d;
    final buc e;
    final bxv f;
    final bth g;
    final ViewGroup h;

    public cnw(bis component, bqy.a request, cqe signals, buc timeSource, bxv config, bth dispatcher, ViewGroup view) {
        this.b = component;
        this.c = request;
        this.d = signals;
        this.e = timeSource;
        this.f = config;
        this.g = dispatcher;
        this.h = view;
    }
}
