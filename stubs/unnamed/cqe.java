// Ad stand-in for the ad SDK's internal type obfuscated as `cqe`: the signals provider.
// No network work.
package unnamed;

public class cqe {
}
