/*
 * Pairs a completion continuation with a one-shot flag. The first trySelect flips selected and
 * gets true, every later call gets false, and nothing resets the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/** One select clause's chance to complete the select: only the first to try wins. */
public class SelectInstance<R> {
    public final Continuation<R> completion;
    public final AtomicBoolean selected = new AtomicBoolean();

    public SelectInstance(Continuation<R> completion) {
        this.completion = completion;
    }

    public boolean trySelect() {
        return selected.compareAndSet(false, true);
    }

    public Continuation<R> getCompletion() {
        return completion;
    }

    /**
     * Resumes completion with the exception as a failed Result, and does not look at selected.
     */
    public void resumeSelectWithException(Throwable exception) {
        completion.resumeWith(ResultSupport.createFailure(exception));
    }
}
