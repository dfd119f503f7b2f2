package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/** Runs what is dispatched to it on its thread: blocks wait in a queue until that thread drains it. */
public class ThreadDispatcher extends CoroutineDispatcher {
    public final Thread thread;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public ThreadDispatcher(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
    }

    /** Runs the queued blocks; called on the dispatcher's thread. */
    public void drain() {
        Runnable block;
        while ((block = queue.poll()) != null) {
            block.run();
        }
    }
}
