// Ad stand-in for the ad SDK's internal type obfuscated as `bvy`: a reward handler.
// No network work.
package unnamed;

public class bvy {
}
