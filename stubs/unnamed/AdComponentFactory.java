// Ad stand-in (ad SDK's rendering internals; no network work): the factory of ad components.
package unnamed;

public class AdComponentFactory {
}
