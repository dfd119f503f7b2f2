/*
 * Returns MMKV's store for the given ID; MMKV must be initialized before this is called.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public final class MmkvManager {
    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name);
    }
}
