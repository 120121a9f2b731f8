// Ad stand-in for the ad SDK's internal type obfuscated as `bwk`: a signal ad result.
// No network work.
package unnamed;

public class bwk {
}
