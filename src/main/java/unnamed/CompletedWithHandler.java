/*
 * Pairs a result with the handler that receives a cancellation cause; both fields are final and
 * set once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A result that carries the handler to call if its continuation is cancelled. */
public class CompletedWithHandler {
    public final Object result;
    public final Function1<? super Throwable, Unit> handler;

    public CompletedWithHandler(Object result, Function1<? super Throwable, Unit> handler) {
        this.result = result;
        this.handler = handler;
    }
}
