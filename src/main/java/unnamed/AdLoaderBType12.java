/*
 * Adds nothing to BaseAdAdapter: its constructor passes all six arguments through unchanged and no
 * method is overridden, so all behaviour is the parent's.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class AdLoaderBType12 extends BaseAdAdapter {
    public AdLoaderBType12(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }
}
