/*
 * Exception helpers. One recognises an exception by class name anywhere in its superclass chain.
 * The other rethrows any throwable unchanged while appearing to return a value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExceptionsKt {
    public static final boolean isProcessCanceled(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Class<?> clazz = throwable.getClass();
        do {
            // Comparing names needs no reference to that class, so the check works without it on
            // the classpath. Interfaces are not checked.
            if (Intrinsics.areEqual(clazz.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            clazz = clazz.getSuperclass();
        } while (clazz != null);
        return false;
    }

    @NotNull
    public static final RuntimeException rethrowAsRuntime(@NotNull Throwable e) {
        try {
            Intrinsics.checkNotNullParameter(e, "e");
            // Even the NullPointerException from a null argument takes this route. The return type
            // lets callers write throw rethrowAsRuntime(e), though nothing ever returns.
            throw e;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
