/*
 * Each call returns a new blocking event loop bound to the calling thread, not a shared one.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

import org.jetbrains.annotations.NotNull;

public final class MainThreads {
   @NotNull
   public static final EventLoop currentThreadDispatcher() {
      return new BlockingEventLoop(Thread.currentThread());
   }
}
