/*
 * Builds kotlinx's CompletedExceptionally through the argument list of Kotlin's default-parameter
 * constructor, so the mask decides handled.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CompletedExceptionally;

/** kotlinx's exceptionally-completed state, made through the constructor Kotlin generates for its default argument. */
public class StackTraceBridge extends CompletedExceptionally {
    /** Bit 1 of the mask: handled was left out, so it is false. */
    public StackTraceBridge(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        // With mask 2, handled is false whatever was passed; with mask 0, the passed value stands.
        super(cause, (mask & 2) == 0 && handled);
    }
}
