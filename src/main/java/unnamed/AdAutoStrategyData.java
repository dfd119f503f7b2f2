/*
 * Holds the ad strategies in the shape that AdStrategyMatcher reads and fastjson writes.
 * Strategies with their tables live in flashItems, and address-only strategies live in
 * addressItems. Several getters are second names for the same field: getItems and getConfigItems
 * for flashItems, getExtraItems for addressItems, and the aliases inside each nested class. The
 * @JSONType ignore lists keep those aliases out of the JSON, so each value is written once under
 * its main name. The matcher reads a ConfigItem's groups, a group's keys and bounds, and an item's
 * min and max, all through these aliases.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONType;

import java.util.ArrayList;
import java.util.List;

/** The ad strategies: those that carry their tables, and those given by address. */
public class AdAutoStrategyData {
    /**
     * Either list may be null; the matcher checks getConfigItems for null before it iterates.
     */
    public ArrayList<ConfigItem> flashItems;
    public ArrayList<ConfigItem> addressItems;

    public ArrayList<ConfigItem> getFlashItems() {
        return flashItems;
    }

    public void setFlashItems(ArrayList<ConfigItem> flashItems) {
        this.flashItems = flashItems;
    }

    public ArrayList<ConfigItem> getItems() {
        return flashItems;
    }

    /**
     * setItems and setFlashItems write the same field, so whichever runs last wins.
     */
    public void setItems(ArrayList<ConfigItem> items) {
        this.flashItems = items;
    }

    public ArrayList<ConfigItem> getConfigItems() {
        return flashItems;
    }

    public ArrayList<ConfigItem> getAddressItems() {
        return addressItems;
    }

    public void setAddressItems(ArrayList<ConfigItem> addressItems) {
        this.addressItems = addressItems;
    }

    public ArrayList<ConfigItem> getExtraItems() {
        return addressItems;
    }

    /** One strategy, kept in the store as JSON under its id. */
    @JSONType(ignores = {"key", "name", "type", "groups", "values", "value"})
    public static class ConfigItem {
        // Also returned by getKey and getName; the matcher finds a strategy by comparing a name
        // against this id.
        public String autoStrategyId;
        // Also returned by getType; the matcher compares it with a sanitized position type, which
        // is -1 for unsupported types.
        public int adPositionType;
        public List<StrategyGroup> tables;
        // Also returned by getValue; for a strategy without groups, the matcher passes this url to
        // its recorder together with the id.
        public String url;

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public String getKey() {
            return autoStrategyId;
        }

        public String getName() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public int getType() {
            return adPositionType;
        }

        public List<StrategyGroup> getTables() {
            return tables;
        }

        public void setTables(List<StrategyGroup> tables) {
            this.tables = tables;
        }

        public List<StrategyGroup> getGroups() {
            return tables;
        }

        public List<StrategyGroup> getValues() {
            return tables;
        }

        public void setValues(List<StrategyGroup> values) {
            this.tables = values;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getValue() {
            return url;
        }
    }

    /** The ad platforms and bid range a table applies to, with its eCPM ranges. */
    @JSONType(ignores = {"keys", "lowerBound", "upperBound", "ecpmItems"})
    public static class StrategyGroup {
        public int abscissa;
        // Read through getUpperBound and getLowerBound as the bid range; the matcher puts the two
        // in order itself, so swapped values still form a range.
        public int bidPriceHigh;
        public int bidPriceLow;
        public List<EcpmStrategyItem> items;
        // Read through getKeys; a group is chosen for a platform only if this list is non-empty
        // and contains that platform's key.
        public List<String> adPlatforms;

        public int getAbscissa() {
            return abscissa;
        }

        public void setAbscissa(int abscissa) {
            this.abscissa = abscissa;
        }

        public int getBidPriceHigh() {
            return bidPriceHigh;
        }

        public void setBidPriceHigh(int bidPriceHigh) {
            this.bidPriceHigh = bidPriceHigh;
        }

        public int getUpperBound() {
            return bidPriceHigh;
        }

        public int getBidPriceLow() {
            return bidPriceLow;
        }

        public void setBidPriceLow(int bidPriceLow) {
            this.bidPriceLow = bidPriceLow;
        }

        public int getLowerBound() {
            return bidPriceLow;
        }

        public List<EcpmStrategyItem> getItems() {
            return items;
        }

        public void setItems(List<EcpmStrategyItem> items) {
            this.items = items;
        }

        public List<EcpmStrategyItem> getEcpmItems() {
            return items;
        }

        public List<String> getAdPlatforms() {
            return adPlatforms;
        }

        public void setAdPlatforms(List<String> adPlatforms) {
            this.adPlatforms = adPlatforms;
        }

        public List<String> getKeys() {
            return adPlatforms;
        }
    }

    /** An eCPM range and what the strategy does in it. */
    @JSONType(ignores = {"min", "max"})
    public static class EcpmStrategyItem {
        // Read through getMax and getMin; the matcher shifts both by the match's weight before it
        // tests a value.
        public int ecpmGapHigh;
        public int ecpmGapLow;
        public int ordinate;
        public double probability;

        public int getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public void setEcpmGapHigh(int ecpmGapHigh) {
            this.ecpmGapHigh = ecpmGapHigh;
        }

        public int getMax() {
            return ecpmGapHigh;
        }

        public int getEcpmGapLow() {
            return ecpmGapLow;
        }

        public void setEcpmGapLow(int ecpmGapLow) {
            this.ecpmGapLow = ecpmGapLow;
        }

        public int getMin() {
            return ecpmGapLow;
        }

        public int getOrdinate() {
            return ordinate;
        }

        public void setOrdinate(int ordinate) {
            this.ordinate = ordinate;
        }

        public double getProbability() {
            return probability;
        }

        public void setProbability(double probability) {
            this.probability = probability;
        }
    }
}
