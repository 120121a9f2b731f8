// Ad stand-in for the ad SDK's internal type obfuscated as `ens`: the ad SDK flag reader; a_7() gives the reader, and a flag reads its default.
// No network work.
package unnamed;

public final class ens {
    private static final ens INSTANCE = new ens();

    public static ens a_7() {
        return INSTANCE;
    }

    public boolean a(erb<Boolean> flag) {
        return Boolean.TRUE.equals(flag.b);
    }
}
