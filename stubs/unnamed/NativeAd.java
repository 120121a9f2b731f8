// Stand-in for the Google Mobile Ads SDK's native ad type, which no registry serves. Never
// created: the stand-in AdLoader never loads one.
package unnamed;

/**
 * Has no members such as getHeadline or destroy, unlike the SDK's abstract NativeAd.
 */
public final class NativeAd {
    private NativeAd() {
    }

    public interface OnLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
