// Measurement stand-in (the measurement library's LogUtils): the log helpers.
// No network work.
package unnamed;

final class LogUtils {
    /** The app id as it may appear in the log. */
    static Object safe(String appId) {
        return appId;
    }
}
