/*
 * Picks a concrete ad loader for one request using two keys. The request's source type must equal
 * a single decoded constant. If it does, the position item's ad type selects one of eleven loader
 * classes, and all six arguments go unchanged to that class's constructor. A null request or item
 * falls back to an empty source type or ad type -1. Any unmatched key yields null, so callers must
 * handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderFactoryA {
    public static AdLoader create(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdContainer container, String cacheAdSource) {
        long startTime = System.currentTimeMillis();
        String sourceType;
        // A null request falls back to an empty source type. Its hash code 0 can never equal
        // 70423, so the method then returns null.
        if (request != null) {
            sourceType = request.getSourceType();
        } else {
            sourceType = "";
        }

        int adType;
        // The value -1 matches no branch below, so a null item also ends in a null loader.
        if (item != null) {
            adType = item.getAdType();
        } else {
            adType = -1;
        }

        BaseAdLoaderA loader;
        // The cheap hash comparison runs first and equals confirms it, since different strings can
        // share a hash. The expression is 0 only on a full match.
        if ((sourceType.hashCode() == 70423 && sourceType.equals(StringDecoder.decode("")) ? 0 : -1) == 0) {
            if (adType == 3) {
                loader = new AdLoaderAType3(context, request, item, listener, container, cacheAdSource);
            } else if (adType == 22) {
                loader = new AdLoaderAType22(context, request, item, listener, container, cacheAdSource);
            } else if (adType == 23) {
                loader = new AdLoaderAType23(context, request, item, listener, container, cacheAdSource);
            } else {
                // Types 6 to 13 are contiguous and handled by this switch. Any other value, such
                // as 1 or 24, gets no loader.
                switch (adType) {
                    case 6:
                        loader = new AdLoaderAType6(context, request, item, listener, container, cacheAdSource);
                        break;
                    case 7:
                        loader = new AdLoaderAType7(context, request, item, listener, container, cacheAdSource);
                        break;
                    case 8:
                        loader = new AdLoaderAType8(context, request, item, listener, container, cacheAdSource);
                        break;
                    case 9:
                        loader = new AdLoaderAType9(context, request, item, listener, container, cacheAdSource);
                        break;
                    case 10:
                        loader = new AdLoaderAType10(context, request, item, listener, container, cacheAdSource);
                        break;
                    case 11:
                        loader = new AdLoaderAType11(context, request, item, listener, container, cacheAdSource);
                        break;
                    case 12:
                        loader = new AdLoaderAType12(context, request, item, listener, container, cacheAdSource);
                        break;
                    case 13:
                        loader = new AdLoaderAType13(context, request, item, listener, container, cacheAdSource);
                        break;
                    default:
                        loader = null;
                        break;
                }
            }
        } else {
            loader = null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        // Same timing print as elsewhere: the suffix is printed only above this fixed threshold.
        if (elapsed > 1737536674459L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }

        return loader;
    }
}
