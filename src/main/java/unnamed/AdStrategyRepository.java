/*
 * Hands the matcher whatever strategy data ConfigStore currently holds, unchanged.
 */
package unnamed;

public final class AdStrategyRepository {
    /** The strategies the matcher reads: the stored ones. */
    public static AdAutoStrategyData getData() {
        return ConfigStore.getConfig();
    }
}
