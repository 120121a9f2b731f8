// Ad stand-in (ad SDK's rendering internals; no network work): finishes an ad's shown state.
package unnamed;

public interface Finisher {
    void finish();
}
