// Ad stand-in (ad SDK's rendering internals; no network work): the context an ad component's listeners are asked for.
package unnamed;

public class EventContext {
}
