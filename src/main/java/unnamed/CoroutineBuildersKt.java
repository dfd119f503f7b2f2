package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {
    @Nullable
    public static final <T> Object runWithContext(@NotNull CoroutineContext $this$runWithContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return BuildersCommon.withContext($this$runWithContext, block, continuation);
    }

    public static Job launchCoroutineDefaults(CoroutineScope scope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object handler) {
        return BuildersCommon.launchWithDefaults(scope, coroutineContext, coroutineStart, block, mask, handler);
    }

    @NotNull
    public static final Job launchCoroutine(@NotNull CoroutineScope $this$launchCoroutine, @NotNull CoroutineContext context, @NotNull CoroutineStart startMode, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super UnitValue>, ? extends Object> block) {
        return BuildersCommon.launch($this$launchCoroutine, context, startMode, block);
    }
}
