// Ad stand-in for the ad SDK's internal type obfuscated as `cdr`: a native ad result.
// No network work.
package unnamed;

public class cdr {
}
