// Measurement stand-in (the measurement library's DeviceInfo): the device information cache.
// No network work.
package unnamed;

class DeviceInfo extends Initializable {
    String cachedInstanceId;

    DeviceInfo(ComponentHost host) {
        super(host);
    }

    void reset() {
        cachedInstanceId = null;
    }
}
