// Ad stand-in (ad SDK's rendering internals; no network work): records that an ad view was hidden.
package unnamed;

public interface HideTracker {
    void track();
}
