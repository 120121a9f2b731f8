// Ad stand-in for the ad SDK's internal type obfuscated as `aeo`: the object wrapper that passes a context to an adapter.
// No network work.
package unnamed;

public final class aeo {
    final Object a;

    private aeo(Object wrapped) {
        this.a = wrapped;
    }

    public static Object a(Object wrapped) {
        return new aeo(wrapped);
    }
}
