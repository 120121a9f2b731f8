// Ad stand-in (ad SDK's rendering internals; no network work): a result that arrives later.
package unnamed;

public interface AdFuture<T> {
}
