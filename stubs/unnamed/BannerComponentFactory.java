// Ad stand-in (ad SDK's rendering internals; no network work): the factory of a banner's component graph.
package unnamed;

public interface BannerComponentFactory {
    BannerComponent create(AdComponentConfig config, EventModule events);
}
