// Measurement stand-in (the measurement library's DeviceInfo): the device information cache.
// No network work.
package unnamed;

class DeviceInfo extends Initializable {
    DeviceInfo(ComponentHost host) {
        super(host);
    }

    /** Nothing is cached here. */
    void reset() {
    }
}
