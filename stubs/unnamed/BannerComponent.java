// Ad stand-in (ad SDK's rendering internals; no network work): a rendered banner's component graph.
package unnamed;

public interface BannerComponent {
    Object getRenderResult();

    Finisher getFinisher();

    HideAction getHideAction();

    HideTracker getHideTracker();
}
