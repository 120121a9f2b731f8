// Ad stand-in for the ad SDK's internal type obfuscated as `bro`: the listener list of ad config events.
// No network work.
package unnamed;

import java.util.concurrent.Executor;

public interface bro {
    void a(Runnable listener, Executor executor);
}
