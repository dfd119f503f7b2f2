package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MainThreads {
   @NotNull
   public static final Dispatcher currentThreadDispatcher() {
      return new ThreadDispatcher(Thread.currentThread());
   }
}
