/*
 * Builds a CancellationException carrying both a message and a cause, which its constructor alone
 * cannot take.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellationsKt {
    @NotNull
    public static final CancellationException createCancellation(@Nullable String message, @Nullable Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        // initCause succeeds because the new exception has no cause yet, and a null cause is
        // accepted.
        cancellationException.initCause(cause);
        return cancellationException;
    }
}
