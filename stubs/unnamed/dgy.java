// Ad stand-in for the ad SDK's internal type obfuscated as `dgy`: the futures utility that chains an async function onto a future.
// No network work.
package unnamed;

import java.util.concurrent.Executor;

public final class dgy {

    /** Runs fn on executor with input's value and gives fn's future; a failure passes through. */
    public static die a(die input, final dhg fn, Executor executor) {
        final dhw.Settable<?> in = dhw.settable(input);
        final dhw.Settable<Object> out = new dhw.Settable<>();
        in.a(new Runnable() {
            @Override
            public void run() {
                if (in.failure() != null) {
                    out.setException(in.failure());
                    return;
                }
                try {
                    dhw.settable(fn.a(in.value())).forward(out);
                } catch (Exception e) {
                    out.setException(e);
                }
            }
        }, executor);
        return out;
    }
}
