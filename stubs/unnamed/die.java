// Ad stand-in for the ad SDK's internal type obfuscated as `die`: a listenable future: a(listener, executor) runs the listener once the result is in.
// No network work.
package unnamed;

import java.util.concurrent.Executor;

public interface die<V> {
    void a(Runnable listener, Executor executor);
}
