// Ad stand-in for the ad SDK's internal type obfuscated as `bbr`: the executors holder; d runs a task at once on the calling thread.
// No network work.
package unnamed;

import java.util.concurrent.Executor;

public final class bbr {
    public static final Executor d = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
