/*
 * Gives the Kuaishou adapters a shared constructor, a KsScene builder keyed by the placement id,
 * and four readiness checks. All four checks answer with isLoaded(), so each subclass overrides
 * only the check its ad type needs.
 */
package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** The base of the Kuaishou adapters: the SDK's scene of the placement, and the ready checks they override. */
public class BaseAdAdapter extends AdLoader {
    public BaseAdAdapter(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdEventListener adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }

    /** The SDK scene of the placement id. */
    public KsScene.Builder createSceneBuilder() {
        // codeId must hold a decimal long: Long.parseLong throws NumberFormatException for
        // anything else, including an empty or null id.
        return new KsScene.Builder(Long.parseLong(codeId));
    }

    public boolean isValid() {
        return isLoaded();
    }

    public boolean isReady() {
        return isLoaded();
    }

    public boolean canShow() {
        return isLoaded();
    }

    public boolean isNativeReady() {
        return isLoaded();
    }
}
