// Ad stand-in for the ad SDK's internal type obfuscated as `bca`: a signal that carries one value once set.
// No network work.
package unnamed;

public class bca<T> {
    T a;

    public void a_4(T value) {
        this.a = value;
    }
}
