// Ad stand-in for the ad SDK's internal type obfuscated as `emv`: the ad request parameters.
// No network work.
package unnamed;

public class emv {
}
