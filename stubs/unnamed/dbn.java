// Ad stand-in for the ad SDK's internal type obfuscated as `dbn`: an adapter error.
// No network work.
package unnamed;

public class dbn extends Exception {
    public dbn(Throwable cause) {
        super(cause);
    }
}
