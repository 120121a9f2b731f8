// Measurement stand-in (the measurement library's AppLogger): the measurement log, one channel per level.
// No network work.
package unnamed;

import android.util.Log;

class AppLogger extends Initializable {
    static final String TAG = "FA";
    final LogChannel verbose = new LogChannel(Log.VERBOSE);
    final LogChannel debug = new LogChannel(Log.DEBUG);
    final LogChannel info = new LogChannel(Log.INFO);
    final LogChannel warning = new LogChannel(Log.WARN);
    final LogChannel error = new LogChannel(Log.ERROR);
    final LogChannel internalError = new LogChannel(Log.ERROR);

    AppLogger(ComponentHost host) {
        super(host);
    }

    boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
