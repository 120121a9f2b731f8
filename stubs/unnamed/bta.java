// Ad stand-in for the ad SDK's internal type obfuscated as `bta`: a latency reporter.
// No network work.
package unnamed;

public class bta {
}
