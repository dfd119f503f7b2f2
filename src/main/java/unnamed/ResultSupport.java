/*
 * Wraps an exception in Kotlin's failed Result form, which Continuation.resumeWith expects.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultSupport {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
