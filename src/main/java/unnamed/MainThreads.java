package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class MainThreads {
   @NotNull
   public static final CoroutineDispatcher currentThreadDispatcher() {
      return new ThreadDispatcher(Thread.currentThread());
   }
}
