// Ad stand-in for the ad SDK's internal type obfuscated as `btv`: a simple ad event handler.
// No network work.
package unnamed;

public class btv {
}
