// Ad stand-in (ad SDK's rendering internals; no network work): a listener bound to the executor it is called on.
package unnamed;

public class ListenerBinding<T> {
}
