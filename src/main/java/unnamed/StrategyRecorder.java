package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the strategies the matcher found without groups, by name, with their address. */
public class StrategyRecorder {
    public final Map<String, String> records = new ConcurrentHashMap<>();

    public static StrategyRecorder create() {
        return new StrategyRecorder();
    }

    public void record(String name, String value) {
        records.put(name, String.valueOf(value));
    }
}
