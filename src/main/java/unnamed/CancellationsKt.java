package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellationsKt {
    @NotNull
    public static final CancellationException createCancellation(@Nullable String $this$createCancellation, @Nullable Throwable th) {
        CancellationException cancellationException = new CancellationException($this$createCancellation);
        cancellationException.initCause(th);
        return cancellationException;
    }
}
