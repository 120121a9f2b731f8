// Ad stand-in (ad SDK's rendering internals; no network work): a renderer that turns an ad response into an ad.
package unnamed;

public interface AdRenderer<T> {
    boolean canRender(AdRequestContext context, AdResponse response);

    AdFuture<T> render(AdRequestContext context, AdResponse response);
}
