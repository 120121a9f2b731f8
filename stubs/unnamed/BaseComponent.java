// Measurement stand-in (the measurement library's BaseComponent): the base of a component: its host, created, then initialized.
// No network work.
package unnamed;

import android.content.Context;

abstract class BaseComponent {
    final ComponentHost host;
    private boolean initialized;

    BaseComponent(ComponentHost host) {
        this.host = host;
    }

    void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    /** Called once all components exist. */
    void completeInitialization() {
    }

    boolean isInitialized() {
        return initialized;
    }

    Context getContext() {
        return host.getContext();
    }

    AppLogger getLogger() {
        return host.getLogger();
    }
}
