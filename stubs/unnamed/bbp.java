// Ad stand-in for the ad SDK's internal type obfuscated as `bbp`: the ad rendering settings.
// No network work.
package unnamed;

public class bbp {
}
