// Ad stand-in (ad SDK's rendering internals; no network work): the executor that runs render signals in the background.
package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutor extends Executor {
}
