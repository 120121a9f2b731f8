// Ad stand-in for the ad SDK's internal type obfuscated as `avf`: a reward item: type and amount.
// No network work.
package unnamed;

public class avf {
    public final String a;
    public final int b;

    public avf(String type, int amount) {
        this.a = type;
        this.b = amount;
    }
}
