package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A future for tasks submitted to a TaskExecutor. Tasks are ordered by priority first, and by the
 * order in which they were created second.
 */
final class PriorityTask<V> extends FutureTask<V> implements Comparable {
    /**
     * Whether or not this task is marked as a priority task. This takes precedence over the
     * execution order in the executor, meaning that between two tasks - one marked as a priority
     * task, and another not - the priority task will go first.
     */
    final boolean priority;


    /**
     * Tie-breaker for tasks of equal priority. Values come from a shared counter, so an
     * earlier-created task has a smaller index and runs first.
     */
    private final long index;
    private final String name;
    private final TaskExecutor executor;

    /**
     * Creates a new task with a callable that is queued with the TaskExecutor.
     *
     * @param executor     The executor that the task is queued with. Used to get a reference to the
     *                     logger.
     * @param callable     The code to be run inside the task.
     * @param priority     Whether or not this task is marked as a priority task. This takes
     *                     precedence over the execution order in the executor, meaning that
     *                     between two tasks - one marked as a priority task, and another not - the
     *                     priority task will go first.
     * @param callableName A name for the task, used to give a nice message if an exception occurs
     *                     during the task execution.
     */
    PriorityTask(TaskExecutor executor, Callable<V> callable, boolean priority, String callableName) {
        super(callable);
        this.executor = executor;
        Checks.checkNotNull(callableName);
        // Taking the index in the constructor fixes creation order rather than submission order.
        // getAndIncrement keeps indices unique across threads until the counter wraps.
        long currentIndex = TaskExecutor.nextIndex.getAndIncrement();
        this.index = currentIndex;
        this.name = callableName;
        this.priority = priority;

        // Reaching Long.MAX_VALUE means the next task wraps to a negative index and would sort
        // ahead of every older task, so ordering is only logged as broken, not prevented.
        if (currentIndex == Long.MAX_VALUE) {
            executor.getLogger().error.log("Tasks index overflow");
        }
    }

    /**
     * Creates a new task with a runnable that is queued with the TaskExecutor.
     *
     * @param runnable     The code to be run inside the task.
     * @param runnableName A name for the task, used to give a nice message if an exception occurs
     *                     during the task execution.
     *                     <p>
     *                     The task has a priority of false.
     */
    PriorityTask(TaskExecutor executor, Runnable runnable, String runnableName) {
        // The null is the result handed back by get() once a runnable task completes normally.
        super(runnable, null);
        this.executor = executor;
        Checks.checkNotNull(runnableName);
        long currentIndex = TaskExecutor.nextIndex.getAndIncrement();
        this.index = currentIndex;
        this.name = runnableName;
        this.priority = false;

        if (currentIndex == Long.MAX_VALUE) {
            executor.getLogger().error.log("Tasks index overflow");
        }
    }

    /**
     * Logs an exception that occurred during the execution of a task before setting it
     * normally. This is run in the event that the task's execution runs into an exception.
     *
     * @param throwable The exception that occurred during the run.
     */
    @Override
    protected final void setException(Throwable throwable) {
        // Logged under the task name before the future records the failure, so the error is
        // reported even if nobody ever calls get().
        this.executor.getLogger().error.log(this.name, throwable);

        // Fatal exceptions are additionally handed to the default uncaught exception handler
        if (throwable instanceof FatalException) {
            // Runs on the worker thread that executed the task. This assumes a default handler has
            // been installed; with none set this line would throw.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }

        // Must still be called so waiting callers of get() receive an ExecutionException instead
        // of blocking.
        super.setException(throwable);
    }

    /**
     * Compares this task with another task for priority and enqueue order. Used to compare two
     * tasks to see which one should run first in the executor.
     *
     * @param comparable The task to compare this task against.
     * @return A negative integer if this task should run before the other, 0 if it doesn't matter
     * which task goes first, or a positive integer if the other task should run first.
     */
    @Override
    public final int compareTo(Object comparable) {
        // Only other PriorityTask instances may be compared; any other type throws
        // ClassCastException.
        PriorityTask other = (PriorityTask) comparable;

        boolean otherPriority = other.priority;
        // Priority wins over index: a priority task created later still sorts ahead of any
        // non-priority task.
        if (this.priority != otherPriority) {
            if (this.priority) {
                return -1;
            } else {
                return 1;
            }
        }

        long otherIndex = other.index;
        if (this.index < otherIndex) {
            return -1;
        } else {
            if (this.index > otherIndex) {
                return 1;
            } else {
                // Equal indices should only happen after the counter wraps. The tie is logged, and
                // 0 leaves the queue free to pick either task.
                this.executor.getLogger().internalError.log("Two tasks share the same index. index", Long.valueOf(this.index));
                return 0;
            }
        }
    }
}
