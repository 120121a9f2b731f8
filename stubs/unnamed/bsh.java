// Ad stand-in for the ad SDK's internal type obfuscated as `bsh`: a custom render handler factory.
// No network work.
package unnamed;

public class bsh {
}
