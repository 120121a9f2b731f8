// Ad stand-in for the ad SDK's internal type obfuscated as `bsr`: a custom event handler factory.
// No network work.
package unnamed;

public class bsr {
}
