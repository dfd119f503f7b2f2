/*
 * Runs submitted Runnables on a shared cached thread pool. executeAsync gets the single instance
 * held by InstanceHolder through getInstance and hands the command to execute, which forwards it
 * to the pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public final ExecutorService executor;

    public TaskExecutor() {
        // A cached pool starts new threads as needed and reuses idle ones, so submissions do not
        // wait for a fixed number of threads.
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * Returns the same holder instance on every call. Instances built with the public constructor
     * get pools of their own.
     */
    public static TaskExecutor getInstance() {
        long __currentTimeMillis = System.currentTimeMillis();
        TaskExecutor taskExecutor = InstanceHolder.getInstance();
        long __elapsed = System.currentTimeMillis() - __currentTimeMillis;
        if (__elapsed > 1737536674376L) System.out.println(__elapsed + StringDecoder.decode(""));
        return taskExecutor;
    }

    public static void executeAsync(Runnable command) {
        long __currentTimeMillis = System.currentTimeMillis();
        getInstance().execute(command);
        long __elapsed = System.currentTimeMillis() - __currentTimeMillis;
        if (__elapsed > 1737536674376L) System.out.println(__elapsed + StringDecoder.decode(""));
    }

    public void execute(Runnable command) {
        long __currentTimeMillis = System.currentTimeMillis();
        executor.execute(command);
        long __elapsed = System.currentTimeMillis() - __currentTimeMillis;
        if (__elapsed > 1737536674376L) System.out.println(__elapsed + StringDecoder.decode(""));
    }

    /**
     * The JVM initializes this class, and so creates INSTANCE, once and thread-safely on first
     * access, without explicit locking.
     */
    public static class InstanceHolder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();

        public static TaskExecutor getInstance() {
            long __currentTimeMillis = System.currentTimeMillis();
            TaskExecutor taskExecutor = INSTANCE;
            long __elapsed = System.currentTimeMillis() - __currentTimeMillis;
            if (__elapsed > 1737536674376L) System.out.println(__elapsed + StringDecoder.decode(""));
            return taskExecutor;
        }
    }
}
