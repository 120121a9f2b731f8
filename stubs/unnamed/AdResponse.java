// Ad stand-in (ad SDK's rendering internals; no network work): a loaded ad response with the spec that custom rendering reads.
package unnamed;

public class AdResponse {
    public AdSpec adSpec;

    public static class AdSpec {
        public Object signalParams;
        public Object renderParams;
    }
}
