// Ad stand-in (ad SDK's rendering internals; no network work): the module that supplies an ad component's event listeners.
package unnamed;

import java.util.Set;

public abstract class EventModule {
    protected final CompletionCallback callback;

    public EventModule(CompletionCallback callback) {
        this.callback = callback;
    }

    public abstract Set<ListenerBinding<AdEventListener>> getListeners(EventContext context);
}
