// Stand-in for the dependency-injection library's null checks (the ad SDK's wiring).
package unnamed;

final class NullChecks {
    static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
