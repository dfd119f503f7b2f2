/*
 * Two kinds of ad; AdLoader.getAdSourceType returns neither and gives null by default.
 */
package com.xiang.yun.major.adcore.global;

/** The kinds of ad a loader delivers. */
public enum AdSourceType {
    FEED, REWARD_VIDEO
}
