// Ad stand-in for the ad SDK's internal type obfuscated as `avh`: a reward item as the remote side sends it.
// No network work.
package unnamed;

public interface avh {
    String a_4();

    int a();
}
