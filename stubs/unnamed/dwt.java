// Ad stand-in for the ad SDK's internal type obfuscated as `dwt`: an untyped dependency factory.
// No network work.
package unnamed;

public interface dwt {
    Object a();
}
