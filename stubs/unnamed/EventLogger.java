// Measurement stand-in (the measurement library's EventLogger): the logger that flag reads report to.
// No network work.
package unnamed;

final class EventLogger {
}
