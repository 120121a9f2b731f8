// Ad stand-in for the ad SDK's internal type obfuscated as `cns`: the error of an ad load stopped by the mediation.
// No network work.
package unnamed;

public class cns extends Exception {
}
