/*
 * Subclasses keep the job they watch and implement invoke, which takes the cause as an Object, and
 * onCompletion, which takes a possibly null Throwable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/** A completion handler that a kotlinx job's invokeOnCompletion takes. */
public abstract class CompletionHandlerNode<J> implements Function1 {
    public final J job;

    public CompletionHandlerNode(J job) {
        this.job = job;
    }

    public abstract Object invoke(Object cause);

    public abstract void onCompletion(@Nullable Throwable cause);
}
