/*
 * Passes the exception to kotlinx's stack trace recovery, which may return a copy carrying the
 * coroutine's frames or the original exception itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlinx.coroutines.internal.StackTraceRecoveryKt;

public final class StackTraceRecovery {
    /** The frame is the continuation that the exception resumes. */
    public static Throwable recover(Throwable exception, CoroutineStackFrame frame) {
        // A frame that is not also a Continuation fails this cast with ClassCastException.
        return StackTraceRecoveryKt.recoverStackTrace(exception, (Continuation<?>) frame);
    }
}
