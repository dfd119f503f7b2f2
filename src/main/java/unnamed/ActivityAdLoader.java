/*
 * Shows an ad for an activity by calling the inherited showAdInternal and timing the call. Every
 * constructor argument passes unchanged to BaseAdLoader, which holds all the loading state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public class ActivityAdLoader extends BaseAdLoader {
    public ActivityAdLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdContainer container, String cacheAdSource) {
        super(context, request, item, listener, container, cacheAdSource);
    }

    @Override
    public void showAd(Activity context) {
        long startTime = System.currentTimeMillis();
        showAdInternal(context);
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds with a decoded suffix, but only when they exceed this
        // fixed threshold.
        if (elapsed > 1737536673707L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }
}
