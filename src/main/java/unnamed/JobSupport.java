/*
 * Serves a select's await clause once its Deferred is done: the select fails with the deferred's
 * exception, or the clause block starts on the deferred's value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Deferred;

/** The awaited deferred of a select's await clause. */
public class JobSupport {
    public final Deferred<?> deferred;

    public JobSupport(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    /** Resumes the select with the deferred's exception, or starts the block with its value and the select's completion. */
    public <T, R> void selectAwaitCompletion(SelectInstance<R> select, Function2<T, Continuation<? super R>, Object> block) {
        Throwable exception = deferred.getCompletionExceptionOrNull();
        if (exception != null) {
            select.resumeSelectWithException(exception);
        } else {
            // getCompleted throws if the deferred has not completed; the cast to T is unchecked,
            // so a wrong type surfaces only inside the block.
            ContinuationKt.startCoroutine(block, (T) deferred.getCompleted(), select.getCompletion());
        }
    }
}
