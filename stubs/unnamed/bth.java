// Ad stand-in for the ad SDK's internal type obfuscated as `bth`: an event dispatcher.
// No network work.
package unnamed;

public class bth {
}
