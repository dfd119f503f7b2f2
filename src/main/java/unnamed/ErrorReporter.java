/*
 * Logs an ErrorInfo at error level; a null message is logged as "null".
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void report(ErrorInfo info) {
        Log.e(info.tag, String.valueOf(info.message));
    }
}
