// Measurement stand-in (the measurement library's NetworkManager): the network state component.
// No network work.
package unnamed;

class NetworkManager extends Initializable {
    NetworkManager(ComponentHost host) {
        super(host);
    }
}
