/*
 * Only a container for PositionConfigItem, which pairs an ad type with a position type; the
 * constructor sets both, and the public fields stay writable afterwards.
 */
package com.xiang.yun.major.adcore.ad.data;

/** The app's configuration of its ad positions. */
public class PositionConfigBean {
    /** One ad source configured for a position: which kind of ad it loads, and the position's type. */
    public static class PositionConfigItem {
        public int adType;
        public int adPositionType;

        public PositionConfigItem(int adType, int adPositionType) {
            this.adType = adType;
            this.adPositionType = adPositionType;
        }

        public int getAdType() {
            return adType;
        }

        public int getAdPositionType() {
            return adPositionType;
        }
    }
}
