/*
 * Renders a banner ad by building a banner component from the request context and response, using
 * an event module that reports no listener bindings. It then points the shared listener at that
 * component's lifecycle actions and returns the component's render result.
 */
package unnamed;

import android.content.Context;

public final class BannerRenderFunction implements AdRenderFunction {
    private final Context context;
    private final BannerComponentFactory factory;

    public BannerRenderFunction(Context context, BannerComponentFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public final Object render(AdRequestContext context, AdResponse adData, DelegatingListener listener) {
        EmptyBindingSet eventBindingSet = new EmptyBindingSet(NoOpCallback.INSTANCE);
        BannerComponent bannerState = this.factory.create(new AdComponentConfig(context, adData, null), eventBindingSet);
        // Replaces whatever the listener forwarded to before, so later appear and hide events
        // reach this banner's finisher and hide actions.
        listener.setDelegate(new RenderLifecycleListener(bannerState));
        return bannerState.getRenderResult();
    }
}
