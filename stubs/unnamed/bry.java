// Ad stand-in for the ad SDK's internal type obfuscated as `bry`: a listener told when an ad is destroyed.
// No network work.
package unnamed;

public interface bry {
    void b();
}
