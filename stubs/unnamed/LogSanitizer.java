// Measurement stand-in (the measurement library's LogSanitizer): the names shown in the log for events, params and properties.
// No network work.
package unnamed;

final class LogSanitizer {
    String encodeEventName(String name) {
        return name;
    }

    String encodeParamName(String name) {
        return name;
    }

    String encodePropertyName(String name) {
        return name;
    }
}
