// Measurement stand-in (the measurement library's UploadService): the connection to the upload service; nothing is uploaded here.
// No network work.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

class UploadService extends Initializable {
    UploadService(ComponentHost host) {
        super(host);
    }

    void connect() {
    }

    void disconnect() {
    }

    /** Asks the service for its app instance id; there is no service, so the reference stays as it is. */
    void requestData(AtomicReference<String> result) {
        getLogger().verbose.log("No upload service; data not requested");
    }
}
