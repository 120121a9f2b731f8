// Ad stand-in (ad SDK's rendering internals; no network work): a result that arrives later and is set by its producer.
package unnamed;

public class SettableAdFuture<T> implements AdFuture<T> {
    private T value;
    private boolean done;

    public SettableAdFuture() {
    }

    public synchronized boolean set(T value) {
        if (done) {
            return false;
        }
        this.value = value;
        this.done = true;
        return true;
    }
}
