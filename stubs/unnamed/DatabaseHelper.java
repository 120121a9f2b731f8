// Measurement stand-in (the measurement library's DatabaseHelper): the local event database helper.
// No network work.
package unnamed;

class DatabaseHelper extends BaseComponent {
    DatabaseHelper(ComponentHost host) {
        super(host);
    }
}
