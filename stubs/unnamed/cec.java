// Ad stand-in for the ad SDK's internal type obfuscated as `cec`: the factory of native ad views.
// No network work.
package unnamed;

public interface cec {
    bgc a(Object request, boolean customRendering) throws bgp;
}
