// Ad stand-in for the ad SDK's internal type obfuscated as `dds`: the waterfall factory.
// No network work.
package unnamed;

public class dds {
}
