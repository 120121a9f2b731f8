// Measurement stand-in (the measurement library's FatalException): the error that must also reach the uncaught-exception handler.
// No network work.
package unnamed;

class FatalException extends Error {
    FatalException(String message) {
        super(message);
    }
}
