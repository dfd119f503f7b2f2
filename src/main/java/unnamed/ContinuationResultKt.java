/*
 * Converts between coroutine completion states and kotlin Result values. wrapResult turns a
 * CompletedExceptionally state into a Result failure, while completeWithHandler and recoverFailure
 * turn a Result back into a state object, boxing any failure as a StackTraceBridge. When debug
 * stack-trace recovery is on and the continuation is a CoroutineStackFrame, the throwable is first
 * passed through StackTraceRecovery.recover.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationResultKt {
  @NotNull
  public static final <T> Object wrapResult(@Nullable Object obj, @NotNull Continuation<? super T> continuation) {
    Object result;
    // Any other object, including null, counts as a success value and is returned unchanged.
    if (obj instanceof CompletedExceptionally) {
      Throwable th = ((CompletedExceptionally) obj).cause;
      result = ResultSupport.createFailure(DebugMode.recoverStackTraces() && continuation instanceof CoroutineStackFrame
          ? StackTraceRecovery.recover(th, (CoroutineStackFrame) continuation) : th);
    } else {
      result = obj;
    }
    return result;
  }

  @Nullable
  public static final <T> Object completeWithHandler(@NotNull Object obj, @Nullable Function1<? super Throwable, Unit> handlerFunction) {
    Throwable exception = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
    // A failure takes precedence over the handler: a failed Result becomes a StackTraceBridge and
    // the handler is dropped. A success with a handler is wrapped in CompletedWithHandler, and a
    // success without one is returned as is.
    return exception == null ? handlerFunction != null ? new CompletedWithHandler(obj, handlerFunction) : obj : new StackTraceBridge(exception, false, 2, null);
  }

  @Nullable
  public static final <T> Object recoverFailure(@NotNull Object obj, @NotNull CancellableContinuation<?> cancellableContinuation) {
    Throwable exception = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
    // Unlike completeWithHandler, this recovers the stack trace before boxing the failure, when
    // debug mode and the continuation type allow it.
    return exception == null ? obj : new StackTraceBridge(DebugMode.recoverStackTraces() && (cancellableContinuation instanceof CoroutineStackFrame) ? StackTraceRecovery.recover(exception, (CoroutineStackFrame) cancellableContinuation) : exception, false, 2, null);
  }

  // Bit 0 of the mask means the handler argument was left out.
  public static Object completeWithHandlerDefault(Object obj, Function1 handlerFunction, int mask, Object obj0) {
    // For example, completeWithHandlerDefault(x, h, 1, null) behaves like completeWithHandler(x,
    // null).
    if ((mask & 1) != 0) {
      handlerFunction = null;
    }
    return completeWithHandler(obj, handlerFunction);
  }
}
