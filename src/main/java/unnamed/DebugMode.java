/*
 * Reports whether kotlinx coroutines is set to recover stack traces.
 */
package unnamed;

import kotlinx.coroutines.DebugKt;

public final class DebugMode {
    public static boolean recoverStackTraces() {
        return DebugKt.getRECOVER_STACK_TRACES();
    }
}
