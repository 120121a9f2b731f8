// Ad stand-in for the ad SDK's internal type obfuscated as `bpo`: the context of one adapter: request, config and adapter class name.
// No network work.
package unnamed;

public class bpo {
    final dbg a;
    final day b;
    final String c;

    public bpo(dbg request, day config, String adapterClassName) {
        this.a = request;
        this.b = config;
        this.c = adapterClassName;
    }
}
