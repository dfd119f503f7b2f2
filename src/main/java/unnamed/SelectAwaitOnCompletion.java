/*
 * A completion handler attached to a job. When the job finishes, it tries to win a select clause,
 * and if it wins it hands the select and its block back to the job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectAwaitOnCompletion<T, R> extends CompletionHandlerNode<JobSupport> {

    public final Function2<T, Continuation<? super R>, Object> block;

    public final SelectInstance<R> select;

    public SelectAwaitOnCompletion(@NotNull JobSupport job, @NotNull SelectInstance<? super R> select, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        super(job);
        // These unchecked casts only adjust the generic types for storage, and no runtime check
        // happens.
        this.select = (SelectInstance<R>) select;
        this.block = (Function2<T, Continuation<? super R>, Object>) (Function2) block;
    }

    @Override
    public Object invoke(Object o) {
        onCompletion((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void onCompletion(@Nullable Throwable th) {
        // Only one clause of a select can win trySelect. If another has already won, this
        // completion does nothing.
        if (this.select.trySelect()) {
            this.job.selectAwaitCompletion(this.select, this.block);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "SelectAwaitOnCompletion[" + this.select + "]";
    }
}
