// Ad stand-in for the ad SDK's internal type obfuscated as `bxv`: a request config.
// No network work.
package unnamed;

public class bxv {
}
