// Measurement stand-in (the measurement library's Checks): argument checks.
// No network work.
package unnamed;

final class Checks {
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
