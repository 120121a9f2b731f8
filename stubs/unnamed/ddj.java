// Ad stand-in for the ad SDK's internal type obfuscated as `ddj`: the factory of render config chain steps.
// No network work.
package unnamed;

import java.util.concurrent.Executor;

public class ddj {
    final Executor b;

    public ddj(Executor executor) {
        this.b = executor;
    }

    public ddb a(ddg stage) {
        return new ddb<Object>(stage, null, stage.name(), b, null, null);
    }

    public ddb a(ddg stage, dcs previous) {
        return new ddb<Object>(stage, previous, stage.name(), b, null, null);
    }
}
