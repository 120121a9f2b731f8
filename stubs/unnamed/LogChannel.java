// Measurement stand-in (the measurement library's LogChannel): one log level of the measurement log.
// No network work.
package unnamed;

import android.util.Log;

final class LogChannel {
    private final int priority;

    LogChannel(int priority) {
        this.priority = priority;
    }

    void log(String message, Object... args) {
        if (!Log.isLoggable(AppLogger.TAG, priority)) {
            return;
        }
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            text.append(args.length > 0 && text.length() == message.length() ? ": " : ", ");
            if (arg instanceof Throwable) {
                text.append(Log.getStackTraceString((Throwable) arg));
            } else {
                text.append(arg);
            }
        }
        Log.println(priority, AppLogger.TAG, text.toString());
    }
}
