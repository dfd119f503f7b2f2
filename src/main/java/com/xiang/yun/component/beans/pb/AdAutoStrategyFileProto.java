/*
 * Plain holders for the ad-strategy file as received: the response lists strategies that carry
 * their tables (flash) and strategies given only by an address (addr). A strategy nests groups of
 * tables, each with a bid range and a platform list, and each group nests items with an eCPM gap
 * range, an ordinate and a probability. There are no constructors or checks, so every field starts
 * as 0 or null until something assigns it. Each getter returns its field itself, with no copy and
 * no empty-list default.
 */
package com.xiang.yun.component.beans.pb;

import java.util.List;

/** The messages of the ad-strategy file that the server sends. */
public final class AdAutoStrategyFileProto {
    public static class AdAutoStrategyFileResponse {
        public List<AdAutoStrategyConfig> flash;
        public List<AutoStrategyAddress> addr;

        public List<AdAutoStrategyConfig> getFlashList() {
            return flash;
        }

        public List<AutoStrategyAddress> getAddrList() {
            return addr;
        }
    }

    public static class AdAutoStrategyConfig {
        public String autoStrategyId;
        public int adPositionType;
        public List<AdAutoStrategyGroup> adAutoStrategyTables;

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
            return adAutoStrategyTables;
        }
    }

    public static class AdAutoStrategyGroup {
        public int abscissa;
        /**
         * Bid prices and eCPM gaps are doubles here, while AdAutoStrategyData.StrategyGroup and
         * EcpmStrategyItem hold the matching values as ints.
         */
        public double bidPriceHigh;
        public double bidPriceLow;
        public List<AdAutoStrategyItem> autoStrategyDetails;
        public List<String> adPlatforms;

        public int getAbscissa() {
            return abscissa;
        }

        public double getBidPriceHigh() {
            return bidPriceHigh;
        }

        public double getBidPriceLow() {
            return bidPriceLow;
        }

        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            return autoStrategyDetails;
        }

        public List<String> getAdPlatformsList() {
            return adPlatforms;
        }
    }

    public static class AdAutoStrategyItem {
        public double ecpmGapHigh;
        public double ecpmGapLow;
        public int ordinate;
        public double probability;

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public int getOrdinate() {
            return ordinate;
        }

        public double getProbability() {
            return probability;
        }
    }

    public static class AutoStrategyAddress {
        public String autoStrategyId;
        public int adPositionType;
        /**
         * An address entry carries only the id, the position type and the url, with no tables.
         */
        public String url;

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getUrl() {
            return url;
        }
    }
}
