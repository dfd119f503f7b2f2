/*
 * Covers three exception helpers. isProcessCanceled recognises a subclass of
 * ProcessCanceledException but not an unrelated RuntimeException. rethrowAsRuntime throws the very
 * checked exception it is given. createCancellation builds a CancellationException that keeps the
 * message and cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.intellij.openapi.progress.ProcessCanceledException;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class ExceptionsKtTest {
    @Test
    public void isProcessCanceledLooksThroughTheSuperclasses() {
        // An anonymous subclass, so an exact-class comparison would not match it.
        assertTrue(ExceptionsKt.isProcessCanceled(new ProcessCanceledException() { }));
        assertFalse(ExceptionsKt.isProcessCanceled(new RuntimeException()));
    }

    @Test
    public void rethrowAsRuntimeRethrowsTheSameCheckedThrowable() {
        IOException cause = new IOException("io");
        try {
            ExceptionsKt.rethrowAsRuntime(cause);
            // Reached only if rethrowAsRuntime returns normally.
            fail();
        } catch (Throwable thrown) {
            assertSame(cause, thrown);
        }
    }

    @Test
    public void createCancellationKeepsMessageAndCause() {
        IOException cause = new IOException("io");
        CancellationException cancellation = CancellationsKt.createCancellation("stopped", cause);
        assertEquals("stopped", cancellation.getMessage());
        assertSame(cause, cancellation.getCause());
    }
}
