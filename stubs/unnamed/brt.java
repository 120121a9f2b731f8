// Ad stand-in for the ad SDK's internal type obfuscated as `brt`: an ad load handler.
// No network work.
package unnamed;

public class brt {
}
