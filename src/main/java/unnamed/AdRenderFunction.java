/*
 * Turns an ad response into a rendered ad of type AdT for a request.
 */
package unnamed;

public abstract interface AdRenderFunction<AdT> {
    public abstract AdT render(AdRequestContext context, AdResponse adData, DelegatingListener listener);
}
