/*
 * Passes an uncaught coroutine exception to each handler loaded at class initialization, then to
 * the current thread's uncaught-exception handler. A handler that throws does not stop the loop:
 * its error is merged with the original exception and sent to the thread handler at once. So the
 * thread handler can receive several reports for one exception.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler {
   public static final List<CoroutineExceptionHandler> handlers;

   public static final void dispatchException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
      Iterator<CoroutineExceptionHandler> iterator = handlers.iterator();

      while(iterator.hasNext()) {
         CoroutineExceptionHandler handler = iterator.next();

         try {
            handler.handleException(context, exception);
         } catch (Throwable handlerError) {
            Thread currentThread = Thread.currentThread();
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ThrowableMerger.merge(exception, handlerError));
         }
      }

      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   static {
      // The handlers are gathered into a list once, when the class is first used, and that list is
      // iterated on every dispatch.
      handlers = SequencesKt.toList(SequencesKt.asSequence(ExceptionHandlerSource.load()));
   }
}
