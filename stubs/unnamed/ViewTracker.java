// Ad stand-in (ad SDK's rendering internals; no network work): records clicks on an ad view.
package unnamed;

public interface ViewTracker {
    void onClicked();
}
