// Ad stand-in for the ad SDK's internal type obfuscated as `brk`: an ad event handler.
// No network work.
package unnamed;

public class brk {
}
