package unnamed;

import android.view.View;

/**
 * Acts as the first delegate of a render's DelegatingListener. A click runs the render function
 * and completes the render future with its result, which lets the CUSTOM_RENDER_ACK stage finish.
 */
final class RenderResultListener implements AdViewListener {
    private final CustomRenderer renderer;
    private final SettableAdFuture result;
    private final AdRequestContext requestContext;
    private final AdResponse adData;
    private final DelegatingListener listener;

    RenderResultListener(CustomRenderer renderer, SettableAdFuture result, AdRequestContext requestContext, AdResponse adData, DelegatingListener listener) {
        this.renderer = renderer;
        this.result = result;
        this.requestContext = requestContext;
        this.adData = adData;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // BannerRenderFunction replaces this delegate during render, so with it a later click does
        // not render twice.
        this.result.set(this.renderer.adRenderFunction.render(this.requestContext, this.adData, this.listener));
    }

    @Override
    public final void onViewAppeared() {
    }

    @Override
    public final void onViewHidden() {
    }
}
