// Ad stand-in for the ad SDK's internal type obfuscated as `dxe`: a provider of one dependency.
// No network work.
package unnamed;

public interface dxe<T> {
    T a();
}
