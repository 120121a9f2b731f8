// Ad stand-in (ad SDK's rendering internals; no network work): the action run when an ad view is hidden.
package unnamed;

public interface HideAction {
    void perform();
}
