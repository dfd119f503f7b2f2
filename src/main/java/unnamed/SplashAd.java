/*
 * Loads a splash-screen ad through KsAdSDK and shows it inside the adapter's container. loadAd
 * schedules the request through runTask. A successful load stores the ad in splashAd and notifies
 * the listener; an error or a null result resets load state and reports failure. showInActivity
 * and getAdInfo read splashAd, so they rely on an earlier successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * @Description: 开屏广告
 */
public class SplashAd extends BaseAdAdapter {

    //开屏广告广告位对象
    public KsSplashScreenAd splashAd;

    public SplashAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer adContainer, String sdkConfigId) {
        super(context, adRequest, positionConfigItem, adEventListener, adContainer,sdkConfigId);

    }

    @Override
    public boolean canShow() {
        return true;
    }

    /**
     * 请求开屏广告
     */
    private void requestSplashAd() {
        // The request is built from the base class's scene builder, and results arrive only
        // through the listener callbacks below.
        KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load state is reset before the failure is reported, in the same order as the
                // null-ad branch below.
                resetLoadState();
                onLoadFailed(code + Strings.decode("") + msg);
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                // The SDK can call the success callback with null, and that case is handled as a
                // failed load.
                if (splashScreenAd == null) {
                    resetLoadState();
                    onLoadFailed(Strings.decode(""));
                    return;
                }
                //保存广告
                splashAd = splashScreenAd;

                // Media extra info is stored before the listener is told the ad has loaded, so it
                // is already set when onAdLoaded runs.
                setMediaExtraInfo(splashAd.getMediaExtraInfo());

                //加载广告回调
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }
        });
    }

    @Override
    public void loadAd() {
        // The request is not made directly on the caller's path; it is handed to runTask.
        runTask(() -> requestSplashAd());
    }

    /**
     * 获取开屏广告的Ad数据
     */
    @Override
    public Object getAdInfo() throws Throwable {
        // A declared field of the ad object is read by reflection to reach its template. A lookup
        // or access failure propagates to the caller as a Throwable.
        Field resultField = splashAd.getClass().getDeclaredField(Strings.decode(""));
        resultField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) resultField.get(splashAd);
        AdInfo adInfo = null;
        // Only the first entry of the template's list is returned; a null template or an empty
        // list gives null.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    /**
     * 展示广告
     */
    @Override
    public void showInActivity(Activity activity) {
        // Showing needs the loaded ad, a container and its view. If any is missing the call does
        // nothing and no listener event fires.
        if (splashAd != null && adContainer != null && adContainer.getContainer() != null) {
            showSplashAd(activity, adContainer.getContainer());
        }
    }

    /**
     * 进行展示
     */
    public final void showSplashAd(final Activity activity, ViewGroup container) {
        //展示
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            // Each callback checks adListener for null before forwarding, so an unset listener
            // silences all interaction events.
            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            // Show errors are not forwarded, so the listener receives no event when display fails.
            @Override
            public void onAdShowError(int code, String extra) {
            }

            @Override
            public void onAdShowStart() {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdShowEnd() {
                // A normal end and a skip (below) both report closed, so the listener cannot tell
                // them apart.
                if (adListener != null) {
                    adListener.onAdClosed();
                }

            }

            @Override
            public void onSkippedAd() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
        });

        // The view is added only when the SDK returns one; a null view leaves the container
        // unchanged.
        if (splashView != null) {
            container.addView(splashView);
        }

    }

}
