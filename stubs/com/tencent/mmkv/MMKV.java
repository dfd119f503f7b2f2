// Stand-in for MMKV: not the real store (its served build is native code for Android devices only); it keeps
// each store's values in memory, one key space per store, a later value replacing an earlier one.
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /**
     * Needs no initialize call first, unlike MMKV, which throws until it has been initialized.
     */
    public static MMKV mmkvWithID(String id) {
        return STORES.computeIfAbsent(id, key -> new MMKV());
    }

    public boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void remove(String key) {
        values.remove(key);
    }
}
