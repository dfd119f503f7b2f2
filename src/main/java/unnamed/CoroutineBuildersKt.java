/*
 * Static entry points that pass coroutine builder calls straight to BuildersCommon, adding no
 * checks, defaults or state of their own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {
    @Nullable
    public static final <T> Object runWithContext(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        // The continuation is passed through, so suspension and the result come from
        // BuildersCommon.withContext as is.
        return BuildersCommon.withContext(context, block, continuation);
    }

    /**
     * In this raw-typed variant the mask and handler are forwarded untouched. Their meaning is
     * decided by BuildersCommon.launchWithDefaults.
     */
    public static Job launchCoroutineDefaults(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object handler) {
        return BuildersCommon.launchWithDefaults(scope, coroutineContext, coroutineStart, block, mask, handler);
    }

    @NotNull
    public static final Job launchCoroutine(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart startMode, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The returned Job comes directly from BuildersCommon.launch.
        return BuildersCommon.launch(scope, context, startMode, block);
    }
}
