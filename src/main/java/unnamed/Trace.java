/*
 * endSection ignores its argument and closes this thread's most recent open section, so begin and
 * end calls must nest.
 */
package unnamed;

public final class Trace {
    public static void beginSection(String section) {
        android.os.Trace.beginSection(section);
    }

    public static void endSection(String section) {
        android.os.Trace.endSection();
    }
}
