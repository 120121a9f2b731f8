// Measurement stand-in (the measurement library's EventHelper): the event helper.
// No network work.
package unnamed;

class EventHelper extends BaseComponent {
    EventHelper(ComponentHost host) {
        super(host);
    }
}
