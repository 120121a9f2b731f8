// Ad stand-in for the ad SDK's internal type obfuscated as `bvt`: the rewarded-ad listener.
// No network work.
package unnamed;

public interface bvt {
    void a();

    void b();

    void a(avf item);
}
