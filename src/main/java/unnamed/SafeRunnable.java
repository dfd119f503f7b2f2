/*
 * Runs a wrapped task until it completes once, swallowing anything it throws.
 */
package unnamed;

public class SafeRunnable implements Runnable {
    public long createdAt;
    public Runnable task;

    public SafeRunnable(Runnable runnable, long createdAt) {
        this.task = runnable;
        this.createdAt = createdAt;
    }

    @Override
    public void run() {
        try {
            Runnable runnable = this.task;
            if (runnable != null) {
                runnable.run();
                // The task is cleared only after a normal return, so a task that threw runs again
                // on the next call.
                this.task = null;
            }
        } catch (Throwable e) {
            if (!(e instanceof NoClassDefFoundError)) {
                // NoClassDefFoundError is dropped silently. Other throwables are printed and not
                // rethrown.
                e.printStackTrace();
            }
        }
    }
}
