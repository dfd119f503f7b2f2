package unnamed;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationResultKt {
  @NotNull
  public static final <T> Object wrapResult(@Nullable Object obj, @NotNull Continuation<? super T> continuation) {
    Object result;
    if (obj instanceof StackTraceBridge) {
      Throwable th = ((StackTraceBridge) obj).cause;
      result = Result.constructor_impl(ResultSupport.createFailure(DebugMode.recoverStackTraces() && continuation instanceof CoroutineStackFrame
          ? StackTraceRecovery.recover(th, (CoroutineStackFrame) continuation) : th));
    } else {
      result = Result.constructor_impl(obj);
    }
    return result;
  }

  @Nullable
  public static final <T> Object completeWithHandler(@NotNull Object obj, @Nullable HandlerFunction<? super Throwable, Unit> handlerFunction) {
    Throwable exception = Result.exceptionOrNull_impl(obj);
    return exception == null ? handlerFunction != null ? new CompletedWithHandler(obj, handlerFunction) : obj : new StackTraceBridge(exception, false, 2, null);
  }

  @Nullable
  public static final <T> Object recoverFailure(@NotNull Object obj, @NotNull CancellableContinuation<?> cancellableContinuation) {
    Throwable exception = Result.exceptionOrNull_impl(obj);
    return exception == null ? obj : new StackTraceBridge(DebugMode.recoverStackTraces() && (cancellableContinuation instanceof CoroutineStackFrame) ? StackTraceRecovery.recover(exception, (CoroutineStackFrame) cancellableContinuation) : exception, false, 2, null);
  }

  // Bit 0 of the mask means the handler argument was left out.
  public static Object completeWithHandlerDefault(Object obj, HandlerFunction handlerFunction, int mask, Object obj0) {
    if ((mask & 1) != 0) {
      handlerFunction = null;
    }
    return completeWithHandler(obj, handlerFunction);
  }
}
