/*
 * Adds nothing to AdLoader: it passes its six constructor arguments straight to the superclass, so
 * all of its behaviour is AdLoader's.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class BaseAdLoaderA extends AdLoader {
    public BaseAdLoaderA(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdEventListener adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }
}
