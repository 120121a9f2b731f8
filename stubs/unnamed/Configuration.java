// Measurement stand-in (the measurement library's Configuration): the measurement configuration.
// No network work.
package unnamed;

class Configuration extends Initializable {
    Configuration(ComponentHost host) {
        super(host);
    }
}
