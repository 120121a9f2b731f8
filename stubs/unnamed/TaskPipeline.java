// Ad stand-in (ad SDK's rendering internals; no network work): a staged task pipeline. begin() starts a chain; build() runs each
// thenRun action on its executor and returns the future the chain awaits.
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskPipeline {

    public Stage begin(TaskStage stage) {
        return new Stage(stage);
    }

    public static class Stage {
        TaskStage current;
        private final List<Runnable> steps = new ArrayList<>();
        private AdFuture<?> awaited;

        Stage(TaskStage stage) {
            this.current = stage;
        }

        public Stage thenRun(final RemoteAction action, final Executor executor) {
            steps.add(new Runnable() {
                @Override
                public void run() {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                action.performSignal();
                            } catch (RemoteException e) {
                                // the remote side is gone; the awaited result never arrives
                            }
                        }
                    });
                }
            });
            return this;
        }

        public Stage nextStage(TaskStage stage) {
            this.current = stage;
            return this;
        }

        public Stage thenAwait(SettableAdFuture<?> future) {
            this.awaited = future;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> AdFuture<T> build() {
            for (Runnable step : steps) {
                step.run();
            }
            return (AdFuture<T>) (awaited != null ? awaited : new SettableAdFuture<T>());
        }
    }
}
