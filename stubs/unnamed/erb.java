// Ad stand-in for the ad SDK's internal type obfuscated as `erb`: a flag of the ad SDK with its default value.
// No network work.
package unnamed;

public class erb<T> {
    final String a;
    final T b;

    public erb(String name, T defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
