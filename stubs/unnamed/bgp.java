// Ad stand-in for the ad SDK's internal type obfuscated as `bgp`: an ad view creation error.
// No network work.
package unnamed;

public class bgp extends Exception {
}
