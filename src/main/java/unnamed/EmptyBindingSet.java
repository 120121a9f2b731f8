package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Event module that reports no listener bindings for any context, passing its completion callback
 * to the parent.
 */
final class EmptyBindingSet extends EventModule {
    EmptyBindingSet(CompletionCallback eventListener) {
        super(eventListener);
    }

    @Override
    public final Set<ListenerBinding<AdEventListener>> getListeners(EventContext context) {
        return Collections.emptySet();
    }
}
