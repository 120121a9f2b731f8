package unnamed;

import android.view.View;

/**
 * Maps view events onto a banner component. Clicks are ignored, appearing runs the finisher, and
 * hiding runs the hide action and then records it.
 */
final class RenderLifecycleListener implements AdViewListener {
    private final BannerComponent bannerState;

    RenderLifecycleListener(BannerComponent bannerState) {
        this.bannerState = bannerState;
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onViewAppeared() {
        bannerState.getFinisher().finish();
    }

    @Override
    public final void onViewHidden() {
        bannerState.getHideAction().perform();
        bannerState.getHideTracker().track();
    }
}
