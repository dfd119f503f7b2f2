package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

/** A job that holds its completed state. */
public class JobSupport {
    public final Object state;

    public JobSupport(Object state) {
        this.state = state;
    }

    /** Resumes the select with the job's exception, or starts the block with the job's result and the select's completion. */
    public <T, R> void selectAwaitCompletion(SelectInstance<R> select, Function2<T, Continuation<? super R>, Object> block) {
        if (state instanceof StackTraceBridge) {
            select.resumeSelectWithException(((StackTraceBridge) state).cause);
        } else {
            ContinuationKt.startCoroutine(block, (T) state, select.getCompletion());
        }
    }
}
