// Measurement stand-in (the measurement library's Initializable): the base of a component that must be initialized before use.
// No network work.
package unnamed;

abstract class Initializable extends BaseComponent {
    Initializable(ComponentHost host) {
        super(host);
    }

    @Override
    boolean isInitialized() {
        return super.isInitialized();
    }
}
