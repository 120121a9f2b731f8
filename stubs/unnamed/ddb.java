// Ad stand-in for the ad SDK's internal type obfuscated as `ddb`: one step of the render config chain: its input future, an optional failure handler, then build.
// No network work.
package unnamed;

import java.util.concurrent.Executor;

public class ddb<T> {
    public final ddg a;
    public final die a_4;
    final String c;
    public final Executor a_6;
    public final Class<? extends Throwable> a_7;
    public final dhg b;

    public ddb(ddg stage, die input, String name, Executor executor, Class<? extends Throwable> caught, dhg handler) {
        this.a = stage;
        this.a_4 = input;
        this.c = name;
        this.a_6 = executor;
        this.a_7 = caught;
        this.b = handler;
    }

    /** The same step with this input future. */
    public ddb a(die input) {
        return new ddb<T>(a, input, c, a_6, a_7, b);
    }

    /** The same step; a failure of that type goes to the handler. */
    public ddb a(Class<? extends Throwable> caught, dhg handler) {
        return new ddb<T>(a, a_4, c, a_6, caught, handler);
    }

    public dcs a() {
        final dcs out = new dcs();
        if (a_4 == null) {
            out.set(null);
            return out;
        }
        final dhw.Settable<?> in = dhw.settable(a_4);
        in.a(new Runnable() {
            @Override
            public void run() {
                Throwable failure = in.failure();
                if (failure == null) {
                    out.set(in.value());
                } else if (b != null && a_7 != null && a_7.isInstance(failure)) {
                    try {
                        dhw.settable(b.a(failure)).forward(out);
                    } catch (Exception e) {
                        out.setException(e);
                    }
                } else {
                    out.setException(failure);
                }
            }
        }, a_6 != null ? a_6 : bbr.d);
        return out;
    }
}
