// Measurement stand-in (the measurement library's ComponentHost): the host of the measurement components.
// No network work.
package unnamed;

import android.content.Context;

public interface ComponentHost {
    AppLogger getLogger();

    TaskExecutor getExecutor();

    Context getContext();

    Clock getClock();
}
