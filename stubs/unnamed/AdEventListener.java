// Stand-in for the Google Mobile Ads SDK's AdListener, which no registry serves. Every callback
// does nothing unless a caller overrides it; the stand-in ads only ever report onAdFailedToLoad.
package unnamed;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
