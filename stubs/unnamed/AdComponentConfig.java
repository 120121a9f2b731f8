// Ad stand-in (ad SDK's rendering internals; no network work): the request, response and extra of one ad component.
package unnamed;

public class AdComponentConfig {
    public final AdRequestContext context;
    public final AdResponse response;
    public final Object extra;

    public AdComponentConfig(AdRequestContext context, AdResponse response, Object extra) {
        this.context = context;
        this.response = response;
        this.extra = extra;
    }
}
