// Ad stand-in for the ad SDK's internal type obfuscated as `dhw`: the futures utility: immediate, failed and time-limited futures, and callbacks.
// No network work.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class dhw {

    /** The future type made by the stand-ins: set once with a value or a failure. */
    public static class Settable<V> implements die<V> {
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean done;
        private Object value;
        private Throwable failure;

        public boolean set(Object v) {
            return complete(v, null);
        }

        public boolean setException(Throwable t) {
            return complete(null, t);
        }

        private boolean complete(Object v, Throwable t) {
            List<Runnable> toRun;
            synchronized (this) {
                if (done) {
                    return false;
                }
                done = true;
                value = v;
                failure = t;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable r : toRun) {
                r.run();
            }
            return true;
        }

        /** Copies this future's outcome into target once it is in. */
        void forward(final Settable<?> target) {
            a(new Runnable() {
                @Override
                public void run() {
                    target.complete(value, failure);
                }
            }, bbr.d);
        }

        @Override
        public void a(final Runnable listener, final Executor executor) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    executor.execute(listener);
                }
            };
            synchronized (this) {
                if (!done) {
                    listeners.add(r);
                    return;
                }
            }
            r.run();
        }

        synchronized Object value() {
            return value;
        }

        synchronized Throwable failure() {
            return failure;
        }
    }

    /** Any die as a Settable: the stand-ins only make Settables, others are followed by listener. */
    static Settable<?> settable(final die<?> future) {
        if (future instanceof Settable) {
            return (Settable<?>) future;
        }
        final Settable<Object> out = new Settable<>();
        future.a(new Runnable() {
            @Override
            public void run() {
                out.set(null);
            }
        }, bbr.d);
        return out;
    }

    public static die a(Object value) {
        Settable<Object> f = new Settable<>();
        f.set(value);
        return f;
    }

    public static die a(Throwable failure) {
        Settable<Object> f = new Settable<>();
        f.setException(failure);
        return f;
    }

    /** The future's outcome, or a TimeoutException if it is not in within the timeout. */
    public static die a(die future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        final Settable<Object> out = new Settable<>();
        settable(future).forward(out);
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                out.setException(new TimeoutException());
            }
        }, timeout, unit);
        return out;
    }

    public static void a(die future, final dhx callback, Executor executor) {
        final Settable<?> f = settable(future);
        f.a(new Runnable() {
            @Override
            public void run() {
                if (f.failure() != null) {
                    callback.a(f.failure());
                } else {
                    callback.a(f.value());
                }
            }
        }, executor);
    }
}
