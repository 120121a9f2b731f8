// Ad stand-in for the ad SDK's internal type obfuscated as `cle`: a mediation adapter with its listener holder and class name.
// No network work.
package unnamed;

public class cle<A, B> {
    public final A a;
    public final B a_4;
    public final String a_5;

    public cle(A adapter, B holder, String className) {
        this.a = adapter;
        this.a_4 = holder;
        this.a_5 = className;
    }
}
