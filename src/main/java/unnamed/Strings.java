/*
 * decode and lookup each hand back the very same String object they receive.
 */
package unnamed;

/** Hides the library's own strings; both calls return their argument unchanged (no decoder is part of this library). */
public final class Strings {
    public static String decode(String value) {
        return value;
    }

    public static String lookup(String value) {
        return value;
    }
}
