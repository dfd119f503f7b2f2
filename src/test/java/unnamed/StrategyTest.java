/*
 * Builds a strategy file response by hand and converts it with AdAutoStrategyConverter. Checks the
 * resulting AdAutoStrategyData and how AdStrategyMatcher picks a strategy, a group and an ecpm
 * range from it. ConfigStoreTest also uses parsedResponse. The matcher tests load the data through
 * ConfigStore.putConfig, which leaves an already held config in place, so they see whichever
 * parsed copy was put first; each copy has the same content.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyGroup;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyItem;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AutoStrategyAddress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrategyTest {
    /**
     * A group for one platform covering bids from low to high, with its ecpm gap items.
     */
    static AdAutoStrategyGroup group(String platform, double low, double high, AdAutoStrategyItem... items) {
        AdAutoStrategyGroup group = new AdAutoStrategyGroup();
        group.adPlatforms = List.of(platform);
        group.bidPriceLow = low;
        group.bidPriceHigh = high;
        group.autoStrategyDetails = List.of(items);
        return group;
    }

    /**
     * Every item gets probability 0.5.
     */
    static AdAutoStrategyItem item(double low, double high) {
        AdAutoStrategyItem item = new AdAutoStrategyItem();
        item.ecpmGapLow = low;
        item.ecpmGapHigh = high;
        item.probability = 0.5;
        return item;
    }

    static AdAutoStrategyConfig config(String id, int type, AdAutoStrategyGroup... groups) {
        AdAutoStrategyConfig config = new AdAutoStrategyConfig();
        config.autoStrategyId = id;
        config.adPositionType = type;
        config.adAutoStrategyTables = List.of(groups);
        return config;
    }

    /** Strategy s1 (position type 3) with a table for platform ks, one for bd and one under the default key; s2 without tables; a1 by address. */
    static AdAutoStrategyData parsedResponse() {
        AdAutoStrategyFileResponse response = new AdAutoStrategyFileResponse();
        // In s1, ks covers bids 0 to 100 with ecpm items 0 to 10 and 10 to 50. bd covers 100 to
        // 200 with no items. The default key covers 0 to 1000.
        response.flash = List.of(config("s1", 3, group("ks", 0, 100, item(0, 10), item(10, 50)), group("bd", 100, 200),
                group(AdStrategyMatcher.defaultKey, 0, 1000)), config("s2", 4));
        AutoStrategyAddress address = new AutoStrategyAddress();
        address.autoStrategyId = "a1";
        address.url = "https://strategies.invalid/a1";
        response.addr = List.of(address);
        return AdAutoStrategyConverter.parseResponse(response);
    }

    @Test
    public void parseResponseConvertsFlashAndAddressItems() {
        AdAutoStrategyData data = parsedResponse();
        // Names and types come from autoStrategyId and adPositionType.
        AdAutoStrategyData.ConfigItem s1 = data.getItems().get(0);
        assertEquals("s1", s1.getName());
        assertEquals(3, s1.getType());
        AdAutoStrategyData.StrategyGroup ks = s1.getGroups().get(0);
        assertEquals(List.of("ks"), ks.getKeys());
        assertEquals(100, ks.getUpperBound());
        assertEquals(10, ks.getEcpmItems().get(1).getMin());
        assertEquals(50, ks.getEcpmItems().get(1).getMax());
        // A config with no tables yields null groups, not an empty list.
        assertNull(data.getItems().get(1).getGroups());
        assertEquals("https://strategies.invalid/a1", data.getExtraItems().get(0).getValue());
        // The encoded string is pinned exactly, so any change to the order or format of
        // encodeStrategies breaks this assertion.
        assertEquals("32s1s21a1", AdAutoStrategyConverter.encodeStrategies(data));
    }

    @Test
    public void matcherFindsTheGroupForThePlatformAndBid() {
        ConfigStore.putConfig(parsedResponse());
        // A bid of 50 on ks falls in ks's 0 to 100 table, and 150 on bd lands in bd's table.
        AdStrategyMatcher.Match match = AdStrategyMatcher.findOrCreateMatch(0, "s1", 0, 50, "ks");
        assertEquals("s1", match.key);
        assertEquals(List.of("ks"), match.rule.getKeys());
        assertEquals(List.of("bd"), AdStrategyMatcher.findOrCreateMatch(0, "s1", 0, 150, "bd").rule.getKeys());

        // 150 on ks is outside ks's range and yields key s1 with no rule: the default group does
        // not stand in for a platform that has its own table. A platform with no table, here at
        // 500, does get the default group.
        AdStrategyMatcher.Match outOfRange = AdStrategyMatcher.findOrCreateMatch(0, "s1", 0, 150, "ks");
        assertNull(outOfRange.rule);
        assertEquals("s1", outOfRange.key);
        assertEquals(List.of(AdStrategyMatcher.defaultKey), AdStrategyMatcher.findOrCreateMatch(0, "s1", 0, 500, "other").rule.getKeys());
        // An unknown strategy gives a match without a rule, whose description starts with the bid.
        AdStrategyMatcher.Match unmatched = AdStrategyMatcher.findOrCreateMatch(0, "missing", 0, 50, "ks");
        assertNull(unmatched.rule);
        assertTrue(unmatched.describe().startsWith("50.0"));

        // The results fit an ecpm gap taken from the match's bid of 50. 55 gives 5, in 0 to 10,
        // and 65 gives 15, in 10 to 50. 110 gives 60 and -1 gives -51, both outside every item.
        assertEquals(0, AdStrategyMatcher.findRangeMatch(55, match).getMin());
        assertEquals(10, AdStrategyMatcher.findRangeMatch(65, match).getMin());
        assertNull(AdStrategyMatcher.findRangeMatch(110, match));
        assertNull(AdStrategyMatcher.findRangeMatch(-1, match));
    }

    @Test
    public void findMatchByNameOrForTypeFiveBySanitizedType() {
        AdAutoStrategyData data = parsedResponse();
        // With type 0 the item is looked up by name, and an empty name finds nothing. With type 5
        // the name is ignored and the last argument selects by position type: 3 finds s1, 4 finds
        // s2, and 7 finds none.
        assertSame(data.getItems().get(1), AdStrategyMatcher.findMatch(0, data, "s2", 0));
        assertNull(AdStrategyMatcher.findMatch(0, data, "", 3));
        assertSame(data.getItems().get(0), AdStrategyMatcher.findMatch(5, data, null, 3));
        assertSame(data.getItems().get(1), AdStrategyMatcher.findMatch(5, data, null, 4));
        assertNull(AdStrategyMatcher.findMatch(5, data, null, 7));
    }

    @Test
    public void hasMatchNeedsGroupsAndRecordsAStrategyWithout() {
        ConfigStore.putConfig(parsedResponse());
        // hasMatch is true only for a strategy with groups. s2 has none, so the answer is false
        // and s2 lands in the matcher singleton's records; the matched s1 does not.
        assertTrue(AdStrategyMatcher.hasMatch(0, "s1", 0));
        assertFalse(AdStrategyMatcher.hasMatch(0, "s2", 0));
        assertTrue(AdStrategyMatcher.getInstance().records.containsKey("s2"));
        assertFalse(AdStrategyMatcher.getInstance().records.containsKey("s1"));
    }
}
