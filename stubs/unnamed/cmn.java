// Ad stand-in for the ad SDK's internal type obfuscated as `cmn`: the holder of a mediation adapter's listener.
// No network work.
package unnamed;

public class cmn {
    aoj b;

    public void a(aoj listener) {
        this.b = listener;
    }

    /** The adapter loaded its ad. */
    public void e() {
    }

    /** The adapter failed with this error code. */
    public void a(int error) {
    }
}
