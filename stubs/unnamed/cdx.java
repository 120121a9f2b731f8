// Ad stand-in for the ad SDK's internal type obfuscated as `cdx`: the factory of an adapter's ad creation.
// No network work.
package unnamed;

public interface cdx {
    cdt a(bpo context, cdv callbacks);
}
