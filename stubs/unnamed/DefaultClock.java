// Measurement stand-in (the measurement library's DefaultClock): the system clock.
// No network work.
package unnamed;

import android.os.SystemClock;

public final class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }
}
