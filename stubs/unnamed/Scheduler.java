// Measurement stand-in (the measurement library's Scheduler): the upload scheduler.
// No network work.
package unnamed;

class Scheduler extends Initializable {
    Scheduler(ComponentHost host) {
        super(host);
    }
}
