/*
 * Chooses an ad adapter for a request whose source type equals one decoded constant, keyed by the
 * position item's ad type. Ad types 1 to 5, 7 and 9 to 13 each map to one adapter class, while 6,
 * 8 and every other value give null. A null request or item degrades to an empty source type or
 * -1, which also ends in null. The chosen adapter receives all six arguments unchanged and is
 * returned as an AdLoader.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryB {
    public static AdLoader create(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer adContainer, String cacheAdSource) {
        long currentTimeMillis = System.currentTimeMillis();
        // This guard keeps a null request from throwing. The empty string's hash code 0 never
        // passes the 1202078029 check below, so the result is then null.
        String sourceType = adRequest != null ? adRequest.getSourceType() : "";
        int positionAdSourceType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        BaseAdAdapter baseAdAdapter;
        // The hash is compared first, then equals rules out a collision. The ternary yields 0 only
        // on an exact match.
        if ((sourceType.hashCode() == 1202078029 && sourceType.equals(StringDecoder.decode("")) ? 0 : -1) == 0) {
            switch (positionAdSourceType) {
                case 1:
                    baseAdAdapter = new KsRewardVideoController(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 2:
                    baseAdAdapter = new AdLoaderBType2(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 3:
                    baseAdAdapter = new NativeAdLoader(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 4:
                    baseAdAdapter = new AdLoaderBType4(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 5:
                    baseAdAdapter = new AdLoaderBType5(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                // There is no case 6 or 8, so those ad types fall through to default and return
                // null.
                case 7:
                    baseAdAdapter = new SplashAd(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 9:
                    baseAdAdapter = new AdLoaderBType9(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 10:
                    baseAdAdapter = new KsFullScreenVideoController(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 11:
                    baseAdAdapter = new AdLoaderBType11(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 12:
                    baseAdAdapter = new AdLoaderBType12(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                case 13:
                    baseAdAdapter = new AdLoaderBType13(context, adRequest, positionConfigItem, adEventListener, adContainer, cacheAdSource);
                    break;
                default:
                    baseAdAdapter = null;
                    break;
            }
        } else {
            baseAdAdapter = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed time with a decoded suffix only past this fixed threshold.
        if (elapsed > 1737536665321L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return baseAdAdapter;
    }
}
