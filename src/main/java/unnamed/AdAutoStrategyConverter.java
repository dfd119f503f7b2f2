/*
 * Converts a protobuf ad auto-strategy file response into AdAutoStrategyData, and renders that
 * data as a summary string of counts and ids. parseResponse maps flash configs through
 * convertGroups and convertItems into a three-level tree, and maps address entries through
 * convertAddress. Every method times itself with System.currentTimeMillis and prints the elapsed
 * milliseconds only when they exceed one shared fixed threshold. All methods are static and keep
 * no state between calls.
 */
package unnamed;

import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyGroup;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyItem;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AutoStrategyAddress;
import unnamed.AdAutoStrategyData.ConfigItem;
import unnamed.AdAutoStrategyData.EcpmStrategyItem;
import unnamed.AdAutoStrategyData.StrategyGroup;

import java.util.ArrayList;
import java.util.List;

public class AdAutoStrategyConverter {

    /**
     * Flash items get nested strategy tables but no URL, while address items get a URL and no
     * tables. A null source list leaves the matching list on data unset (null) rather than empty.
     */
    public static AdAutoStrategyData parseResponse(AdAutoStrategyFileResponse response) {
        long ct = System.currentTimeMillis();
        AdAutoStrategyData data = new AdAutoStrategyData();
        List<AdAutoStrategyConfig> flashList = response.getFlashList();
        if (flashList != null) {
            ArrayList<ConfigItem> flashItems = new ArrayList<>();
            data.setFlashItems(flashItems);
            for (AdAutoStrategyConfig item : flashList) {
                ConfigItem configItem = new ConfigItem();
                configItem.setAutoStrategyId(item.getAutoStrategyId());
                configItem.setAdPositionType(item.getAdPositionType());
                configItem.setTables(convertGroups(item.getAdAutoStrategyTablesList()));
                flashItems.add(configItem);
            }
        }

        List<AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            ArrayList<ConfigItem> addressItems = new ArrayList<>();
            data.setAddressItems(addressItems);
            for (AutoStrategyAddress addr : addrList) {
                ConfigItem configItem = convertAddress(addr);
                addressItems.add(configItem);
            }
        }

        long et = System.currentTimeMillis();
        // The print only reports timing and never changes the returned value; the same constant is
        // used in every method here.
        if (et - ct > 1737536669303L) {
            System.out.println((et - ct) + StringDecoder.decode(""));
        }
        return data;
    }

    /**
     * Returns null, not an empty list, when groupList is null or empty, so anything reading the
     * tables of a ConfigItem must check for null.
     */
    public static ArrayList<StrategyGroup> convertGroups(List<AdAutoStrategyGroup> groupList) {
        long ct = System.currentTimeMillis();
        ArrayList<StrategyGroup> list = null;
        if (groupList != null && groupList.size() > 0) {
            list = new ArrayList<>();
            for (AdAutoStrategyGroup group : groupList) {
                StrategyGroup strategyGroup = new StrategyGroup();
                strategyGroup.setAbscissa(group.getAbscissa());
                // The (int) casts narrow the protobuf bid prices, so any part of a value that an
                // int cannot hold is lost.
                strategyGroup.setBidPriceHigh((int) group.getBidPriceHigh());
                strategyGroup.setBidPriceLow((int) group.getBidPriceLow());
                // Each group's details go through convertItems, which likewise yields null for a
                // null or empty details list.
                strategyGroup.setItems(convertItems(group.getAutoStrategyDetailsList()));
                strategyGroup.setAdPlatforms(group.getAdPlatformsList());
                list.add(strategyGroup);
            }
        }
        long et = System.currentTimeMillis();
        if (et - ct > 1737536669303L) {
            System.out.println((et - ct) + StringDecoder.decode(""));
        }
        return list;
    }

    /**
     * Follows the same null-on-empty rule as convertGroups; each protobuf item becomes one
     * EcpmStrategyItem, with both gap bounds cast to int and ordinate and probability copied as
     * they are.
     */
    public static ArrayList<EcpmStrategyItem> convertItems(List<AdAutoStrategyItem> itemList) {
        long ct = System.currentTimeMillis();
        ArrayList<EcpmStrategyItem> list = null;
        if (itemList != null && itemList.size() > 0) {
            list = new ArrayList<>();
            for (AdAutoStrategyItem item : itemList) {
                EcpmStrategyItem dataItem = new EcpmStrategyItem();
                dataItem.setEcpmGapHigh((int) item.getEcpmGapHigh());
                dataItem.setEcpmGapLow((int) item.getEcpmGapLow());
                dataItem.setOrdinate(item.getOrdinate());
                dataItem.setProbability(item.getProbability());
                list.add(dataItem);
            }
        }
        long et = System.currentTimeMillis();
        if (et - ct > 1737536669303L) {
            System.out.println((et - ct) + StringDecoder.decode(""));
        }
        return list;
    }

    public static ConfigItem convertAddress(AutoStrategyAddress addr) {
        long ct = System.currentTimeMillis();
        ConfigItem configItem = new ConfigItem();
        configItem.setAutoStrategyId(addr.getAutoStrategyId());
        configItem.setAdPositionType(addr.getAdPositionType());
        // Address entries carry a URL instead of strategy tables, so tables is set to null
        // explicitly.
        configItem.setTables(null);
        configItem.setUrl(addr.getUrl());
        long et = System.currentTimeMillis();
        if (et - ct > 1737536669303L) {
            System.out.println((et - ct) + StringDecoder.decode(""));
        }
        return configItem;
    }

    /**
     * Writes the total count, then the flash count and flash ids, then the address count and
     * address ids, joined by decoded separators; a null list counts as zero. For 2 flash items and
     * 1 address item the numbers appear in the order 3, 2, the two flash ids, 1, then the one
     * address id.
     */
    public static String encodeStrategies(AdAutoStrategyData data) {
        long ct = System.currentTimeMillis();
        ArrayList<ConfigItem> flashItems = data.getFlashItems();
        ArrayList<ConfigItem> addrItems = data.getAddressItems();
        StringBuilder sb = new StringBuilder();
        int flashCount = 0, addrCount = 0;
        if (flashItems != null) {
            flashCount = flashItems.size();
        }
        if (addrItems != null) {
            addrCount = addrItems.size();
        }

        sb.append(StringDecoder.decode(""));
        sb.append(flashCount + addrCount);
        sb.append(StringDecoder.decode(""));
        sb.append(flashCount);
        sb.append(StringDecoder.decode(""));
        // The id block and its opening and closing pieces are written only when the section has at
        // least one item, so an empty section contributes just its count.
        if (flashCount > 0) {
            sb.append(StringDecoder.decode(""));
            for (ConfigItem item : flashItems) {
                sb.append(item.getAutoStrategyId());
                sb.append(StringDecoder.decode(""));
            }
            sb.append(StringDecoder.decode(""));
        }

        sb.append(StringDecoder.decode(""));
        sb.append(addrCount);
        sb.append(StringDecoder.decode(""));
        if (addrCount > 0) {
            sb.append(StringDecoder.decode(""));
            for (ConfigItem item : addrItems) {
                sb.append(item.getAutoStrategyId());
                sb.append(StringDecoder.decode(""));
            }
            sb.append(StringDecoder.decode(""));
        }

        String st = sb.toString();
        long et = System.currentTimeMillis();
        if (et - ct > 1737536669303L) {
            System.out.println((et - ct) + StringDecoder.decode(""));
        }
        return st;
    }

}
