/*
 * Stores names with values in a synchronized map. create returns a new empty recorder on each
 * call, and recording a name again replaces its value.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Keeps the strategies the matcher found without groups, by name, with their address. */
public class StrategyRecorder {
    public final Map<String, String> records = Collections.synchronizedMap(new HashMap<>());

    public static StrategyRecorder create() {
        return new StrategyRecorder();
    }

    public void record(String name, String value) {
        records.put(name, value);
    }
}
