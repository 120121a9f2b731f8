// Ad stand-in for the ad SDK's internal type obfuscated as `brp`: the ad listener told of load errors.
// No network work.
package unnamed;

public interface brp {
    void a_(int error);
}
