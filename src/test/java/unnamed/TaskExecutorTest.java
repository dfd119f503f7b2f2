/*
 * Checks two task helpers: TaskExecutor.executeAsync must run its task on a thread other than the
 * caller's, and a SafeRunnable must run its task only once across repeated run calls and must let
 * run return normally when its task throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class TaskExecutorTest {
    @Test
    public void executeAsyncRunsTheTaskOffTheCallersThread() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.executeAsync(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        });
        // The timeout makes a task that never runs fail the test instead of hanging it, and the
        // latch ensures ranOn is set before it is read.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ranOn.get());
    }

    @Test
    public void safeRunnableRunsItsTaskOnceAndSurvivesAThrow() {
        AtomicInteger runs = new AtomicInteger();
        SafeRunnable once = new SafeRunnable(runs::incrementAndGet, 0L);
        once.run();
        once.run();
        assertEquals(1, runs.get());

        new SafeRunnable(() -> {
            throw new IllegalStateException("task failed");
        }, 0L).run();
    }
}
