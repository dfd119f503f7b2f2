/*
 * Exercises small coroutine helpers from Java: running and launching blocks with a context and
 * start mode, sending an exception to exception handlers and to the thread, wrapping continuation
 * results and failures, completing a select once from a Deferred, and draining an event loop bound
 * to the current thread. Kotlin suspend lambdas appear as two-argument Java lambdas whose last
 * argument is the Continuation. Suspend functions take that continuation as their last parameter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class CoroutineHelpersTest {
    /**
     * Records every exception it gets, and throws when the message is "handler fails", so the test
     * can see how a failing handler is reported. dispatchException reaches it although the test
     * passes an empty context, so it is not found through that context.
     */
    public static final class RecordingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        /**
         * Static and shared across tests; the dispatch test clears it in its finally block.
         */
        static final List<Throwable> handled = new ArrayList<>();

        public RecordingHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            // Recorded before the check, so a call whose handling fails still shows in the list.
            handled.add(exception);
            if ("handler fails".equals(exception.getMessage())) {
                throw new IllegalStateException("handler failed");
            }
        }
    }

    /** A continuation that keeps what it is resumed with. */
    private static final class Recorder<T> implements Continuation<T> {
        /**
         * Holds the raw object passed to resumeWith: the value itself on success, or a
         * Result.Failure on failure, as the tests cast it.
         */
        Object result;

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void runWithContextRunsTheBlockInTheGivenContext() throws Exception {
        // runBlocking drives the outer block on this thread. runWithContext switches into the
        // CoroutineName context, and the inner block reads the name back from its own
        // continuation, which shows it ran in that context.
        Object name = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                CoroutineBuildersKt.runWithContext(new CoroutineName("worker"),
                        (inner, c) -> c.getContext().get(CoroutineName.Key).getName(), continuation));
        assertEquals("worker", name);
    }

    @Test
    public void launchUsesTheGivenOrTheDefaultContextAndStart() {
        // An Unconfined scope runs a started coroutine at once on the calling thread, so its
        // effects can be checked right after start.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        AtomicReference<String> ran = new AtomicReference<>();
        Job lazy = CoroutineBuildersKt.launchCoroutine(scope, new CoroutineName("lazy"), CoroutineStart.LAZY, (s, c) -> {
            ran.set(c.getContext().get(CoroutineName.Key).getName());
            return Unit.INSTANCE;
        });
        // With LAZY start, nothing runs and the job is not active until start is called.
        assertFalse(lazy.isActive());
        assertEquals(null, ran.get());
        lazy.start();
        assertEquals("lazy", ran.get());

        // With mask 3, both the given context and the LAZY start are dropped for their defaults.
        // The job has already completed when the call returns, and its context holds no
        // CoroutineName.
        Job defaults = CoroutineBuildersKt.launchCoroutineDefaults(scope, new CoroutineName("ignored"), CoroutineStart.LAZY, (s, c) -> {
            ran.set(String.valueOf(((Continuation<?>) c).getContext().get(CoroutineName.Key)));
            return Unit.INSTANCE;
        }, 3, null);
        assertTrue(defaults.isCompleted());
        assertEquals("null", ran.get());
    }

    @Test
    public void dispatchExceptionReachesTheHandlersAndTheThread() {
        List<Throwable> uncaught = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // Captures what reaches the thread's uncaught handler; the finally block restores the
        // previous handler and clears the recorded list.
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            RuntimeException plain = new RuntimeException("plain");
            // A plain exception is recorded by the handler and then also handed to the thread
            // unchanged.
            CoroutineErrorHandler.dispatchException(EmptyCoroutineContext.INSTANCE, plain);
            assertEquals(List.of(plain), RecordingHandler.handled);
            assertEquals(List.of(plain), uncaught);

            uncaught.clear();
            RuntimeException failing = new RuntimeException("handler fails");
            // When the handler itself throws, the thread gets two calls. The first is a new
            // exception whose cause is the handler's failure and which carries the original as
            // suppressed. The second is the original exception itself.
            CoroutineErrorHandler.dispatchException(EmptyCoroutineContext.INSTANCE, failing);
            assertEquals("handler failed", uncaught.get(0).getCause().getMessage());
            assertSame(failing, uncaught.get(0).getSuppressed()[0]);
            assertSame(failing, uncaught.get(1));
        } finally {
            thread.setUncaughtExceptionHandler(previous);
            RecordingHandler.handled.clear();
        }
    }

    @Test
    public void resultsMapSuccessesAndFailures() {
        IllegalStateException failure = new IllegalStateException("failed");
        // wrapResult returns a plain value unchanged.
        assertEquals("value", ContinuationResultKt.wrapResult("value", new Recorder<>()));
        CompletableDeferred<String> failedDeferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        failedDeferred.completeExceptionally(failure);
        // getState$kotlinx_coroutines_core is the Java name of JobSupport's internal state; for an
        // exceptionally completed deferred, wrapResult turns it into a Result.Failure with the
        // same exception.
        Object failedState = ((kotlinx.coroutines.JobSupport) failedDeferred).getState$kotlinx_coroutines_core();
        assertSame(failure, ((Result.Failure) ContinuationResultKt.wrapResult(failedState, new Recorder<>())).exception);

        Object failed = ResultSupport.createFailure(failure);
        // completeWithHandler returns a plain value as is when no handler is given, and boxes it
        // in CompletedWithHandler when one is. A failure becomes a StackTraceBridge holding the
        // cause, not yet marked handled.
        assertEquals("value", ContinuationResultKt.completeWithHandler("value", null));
        CompletedWithHandler withHandler = (CompletedWithHandler) ContinuationResultKt.completeWithHandler("value", cause -> Unit.INSTANCE);
        assertEquals("value", withHandler.result);
        StackTraceBridge completed = (StackTraceBridge) ContinuationResultKt.completeWithHandler(failed, null);
        assertSame(failure, completed.cause);
        assertFalse(completed.getHandled());

        CancellableContinuationImpl<String> continuation = new CancellableContinuationImpl<>(new Recorder<>(), 1);
        // recoverFailure passes values through. For a failure it gives a StackTraceBridge whose
        // cause has the original's class and message, though not necessarily the same object.
        assertEquals("value", ContinuationResultKt.recoverFailure("value", continuation));
        Throwable recovered = ((StackTraceBridge) ContinuationResultKt.recoverFailure(failed, continuation)).cause;
        assertEquals(failure.getClass(), recovered.getClass());
        assertEquals("failed", recovered.getMessage());
    }

    @Test
    public void selectAwaitOnADeferredSelectsOnceWithItsValueOrItsFailure() {
        // Two completion handlers share one SelectInstance, and only the first wins when the
        // deferred completes. Its block runs once with 21 and its result resumes the completion;
        // the second block's result never reaches it.
        CompletableDeferred<Integer> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        Recorder<String> completion = new Recorder<>();
        SelectInstance<String> select = new SelectInstance<>(completion);
        List<Object> blockCalls = new ArrayList<>();
        deferred.invokeOnCompletion(new SelectAwaitOnCompletion<Integer, String>(new JobSupport(deferred), select, (result, c) -> {
            blockCalls.add(result);
            return "got " + result;
        }));
        deferred.invokeOnCompletion(new SelectAwaitOnCompletion<Integer, String>(new JobSupport(deferred), select, (result, c) -> "second"));
        deferred.complete(21);
        assertEquals(List.of(21), blockCalls);
        assertEquals("got 21", completion.result);

        CompletableDeferred<Integer> failing = CompletableDeferredKt.CompletableDeferred((Job) null);
        Recorder<String> failedCompletion = new Recorder<>();
        failing.invokeOnCompletion(new SelectAwaitOnCompletion<Integer, String>(new JobSupport(failing),
                new SelectInstance<>(failedCompletion), (result, c) -> "unused"));
        IllegalStateException failure = new IllegalStateException("job failed");
        // On failure the block is not what resumes the completion: the completion gets a
        // Result.Failure carrying the deferred's exception.
        failing.completeExceptionally(failure);
        assertSame(failure, ((Result.Failure) failedCompletion.result).exception);
    }

    @Test(timeout = 10_000)
    public void aBlockDispatchedFromAnotherThreadRunsOnTheCallingThreadAsItProcessesEvents() throws Exception {
        // The returned EventLoop is bound to this thread. Another thread dispatches to it, and the
        // block runs here only as this thread processes events.
        EventLoop loop = MainThreads.currentThreadDispatcher();
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        new Thread(() -> loop.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn.set(Thread.currentThread()))).start();
        while (ranOn.get() == null) {
            // processNextEvent runs a queued task if there is one and returns a delay in
            // nanoseconds, which is used to park between polls.
            LockSupport.parkNanos(loop.processNextEvent());
        }
        assertSame(Thread.currentThread(), ranOn.get());
    }
}
