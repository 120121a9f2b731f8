// Measurement stand-in (the measurement library's StartupComponent): the start-up component.
// No network work.
package unnamed;

class StartupComponent extends BaseComponent {
    StartupComponent(ComponentHost host) {
        super(host);
    }
}
