package unnamed;

import androidx.annotation.Nullable;

/** A completion handler installed on a job. */
public abstract class CompletionHandlerNode<J> {
    public final J job;

    public CompletionHandlerNode(J job) {
        this.job = job;
    }

    public abstract Object invoke(Object cause);

    public abstract void onCompletion(@Nullable Throwable cause);
}
