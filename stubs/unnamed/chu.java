// Ad stand-in for the ad SDK's internal type obfuscated as `chu`: an ad-load error with an error code.
// No network work.
package unnamed;

public class chu extends Exception {
    public final int a;

    public chu(String message, int code) {
        super(message);
        this.a = code;
    }
}
