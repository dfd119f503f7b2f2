/*
 * Lets Java callers reach kotlinx's withContext and launch through static methods.
 * launchWithDefaults fills in the arguments a Kotlin caller would have left out, then delegates to
 * launch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Hands the coroutine builders on to kotlinx's, with the defaults Kotlin fills in for left-out arguments. */
public final class BuildersCommon {
    public static <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
                                         Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Bit 0 of the mask: the context was left out; bit 1: the start was left out. */
    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object handler) {
        // With mask 3 both values are replaced, so the job runs in EmptyCoroutineContext with
        // CoroutineStart.DEFAULT whatever was passed; with mask 0 both are kept as given.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return launch(scope, context, start, block);
    }
}
