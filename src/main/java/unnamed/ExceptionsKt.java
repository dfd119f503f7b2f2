package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExceptionsKt {
    public static final boolean isProcessCanceled(@NotNull Throwable $this$isProcessCanceled) {
        Intrinsics.checkNotNullParameter($this$isProcessCanceled, "<this>");
        Class<?> clazz = $this$isProcessCanceled.getClass();
        do {
            if (Intrinsics.areEqual(clazz.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            clazz = clazz.getSuperclass();
        } while (clazz != null);
        return false;
    }

    @NotNull
    public static final RuntimeException rethrowAsRuntime(@NotNull Throwable $this$rethrowAsRuntime) {
        try {
            Intrinsics.checkNotNullParameter($this$rethrowAsRuntime, "e");
            throw $this$rethrowAsRuntime;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
