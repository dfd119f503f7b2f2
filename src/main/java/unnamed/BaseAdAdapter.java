package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

/** The base of the Kuaishou adapters: the names they use for the loader's steps, and the SDK's scene. */
public class BaseAdAdapter extends AdLoader {
    public BaseAdAdapter(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdEventListener adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }

    public void runAsync(Runnable task) {
        runTask(task);
    }

    public void setErrorMessage(String message) {
        onLoadFailed(message);
    }

    public void setFailureReason(String message) {
        onLoadFailed(message);
    }

    public void resetState() {
        resetLoadState();
    }

    public void resetLoadingState() {
        resetLoadState();
    }

    public void markLoadFailed() {
        resetLoadState();
    }

    public void handleMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        setMediaExtraInfo(mediaExtraInfo);
    }

    /** The SDK scene of the placement id. */
    public KsScene.Builder createSceneBuilder() {
        return new KsScene.Builder(Long.parseLong(codeId));
    }

    public KsScene.Builder newLoadRequestBuilder() {
        return createSceneBuilder();
    }

    public KsScene.Builder newSceneBuilder() {
        return createSceneBuilder();
    }

    public KsScene.Builder sceneBuilder() {
        return createSceneBuilder();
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
