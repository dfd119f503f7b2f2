/*
 * Returns originalException itself when both arguments are the same object. Otherwise it returns a
 * new RuntimeException caused by the handler's exception, with the original added as suppressed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ThrowableMerger {
    public static Throwable merge(Throwable originalException, Throwable handlerException) {
        return CoroutineExceptionHandlerKt.handlerException(originalException, handlerException);
    }
}
