/*
 * decrypt hands back the very same String object it receives.
 */
package unnamed;

/** Hides the library's own strings; returns its argument unchanged (no decoder is part of this library). */
public final class StringCipher {
    public static String decrypt(String value) {
        return value;
    }
}
