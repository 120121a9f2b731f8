// Stand-in for the services library's Preconditions (argument checks).
package unnamed;

final class Preconditions {

    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
