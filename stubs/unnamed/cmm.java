// Ad stand-in for the ad SDK's internal type obfuscated as `cmm`: the holder of a cached adapter's listener.
// No network work.
package unnamed;

public class cmm extends cmn {
}
