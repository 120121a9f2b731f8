// Ad stand-in (ad SDK's rendering internals; no network work): the context of one ad request.
package unnamed;

public class AdRequestContext {
}
