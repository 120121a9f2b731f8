// Measurement stand-in (the measurement library's TaskExecutor): the worker thread and the background pool of the measurement components.
// No network work.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

class TaskExecutor extends Initializable {
    static final AtomicLong nextIndex = new AtomicLong(Long.MIN_VALUE);

    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "Measurement Worker");
            workerThread = t;
            return t;
        }
    });
    private final ExecutorService background = Executors.newCachedThreadPool();

    TaskExecutor(ComponentHost host) {
        super(host);
    }

    void schedule(Runnable task) {
        worker.execute(task);
    }

    void executeInBackground(Runnable task) {
        background.execute(task);
    }

    void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    AppLogger getLogger() {
        return super.getLogger();
    }
}
