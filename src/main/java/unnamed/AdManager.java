/*
 * One shared instance, reached through getInstance, holds the tags for each record id in a
 * concurrent map, along with a session id drawn once as a random UUID when the class loads.
 * putRecord replaces any earlier tags for the key. As with any ConcurrentHashMap, the map rejects
 * null keys and null values.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The records of the ads being shown in this session, each with its tags. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Map<String, List<String>> records = new ConcurrentHashMap<>();
    public final String sessionInfo = UUID.randomUUID().toString();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void putRecord(String key, List<String> tags) {
        records.put(key, tags);
    }

    /** Whether there was a record to remove. */
    public boolean removeRecord(String key) {
        return records.remove(key) != null;
    }

    /** Whether the record under the id carries the flag. */
    public boolean checkFlag(String flag, String id) {
        List<String> tags = records.get(id);
        return tags != null && tags.contains(flag);
    }

    public String getSessionInfo() {
        return sessionInfo;
    }
}
