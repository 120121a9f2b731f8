// Measurement stand-in (the measurement library's Clock): wall-clock and elapsed time.
// No network work.
package unnamed;

public interface Clock {
    long currentTime();

    long elapsedTime();
}
