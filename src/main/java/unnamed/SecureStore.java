/*
 * One shared instance holds string values keyed by the Base64 of each key's UTF-8 bytes. remove
 * expects a key that has already been run through encodeKey.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values kept under encoded keys. */
public class SecureStore {
    private static final SecureStore INSTANCE = new SecureStore();
    public final Map<String, String> values = new ConcurrentHashMap<>();

    public static SecureStore getInstance() {
        return INSTANCE;
    }

    public String encodeKey(String key) {
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Whether there was a value to remove. */
    public boolean remove(String encodedKey) {
        // ConcurrentHashMap holds no null values, so true means the key was present. A null key
        // throws.
        return values.remove(encodedKey) != null;
    }
}
