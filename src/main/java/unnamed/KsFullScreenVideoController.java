/*
 * Loads one Kuaishou full-screen video ad and shows it in an activity. requestAd hands the load to
 * runTask, and the load callback stores the first ad with its media extra info and eCPM before
 * telling the listener. showAd attaches an interaction listener that forwards clicks, dismissal,
 * play events and play errors, then plays the ad in portrait. The static helpers read or set the
 * controller's fields for the anonymous callbacks, so the callbacks and the controller share
 * fullScreenVideoAd, message and adListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenVideoController extends BaseAdAdapter {
    /**
     * Set by the load callback through setFullScreenVideoAd; while it is null, showAd does
     * nothing.
     */
    public KsFullScreenVideoAd fullScreenVideoAd;

    public KsFullScreenVideoController(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adEventListener, adContainer, positionId);
    }

    /**
     * Like every get...Listener helper here, returns the controller's one adListener, so all
     * events go to that listener whatever the helper's name.
     */
    public static AdEventListener getPlayEndListener(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    public static AdEventListener getClickListener(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    public static KsFullScreenVideoAd getFullScreenVideoAd(KsFullScreenVideoController controller) {

        return controller.fullScreenVideoAd;
    }

    public static AdEventListener getClickListenerRef(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    /**
     * Every get...Message helper returns the same message field, which this class inherits rather
     * than declares.
     */
    public static String getVideoErrorMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static AdEventListener getCloseListener(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    public static String getSkipMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static String getPlayStartMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static String getPageDismissMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static AdEventListener getLoadedListener(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    /**
     * Hands the failure text to the inherited onLoadFailed; reportErrorDetail does the same.
     */
    public static void reportLoadFailure(KsFullScreenVideoController controller, String str) {

        controller.onLoadFailed(str);
    }

    public static AdEventListener getSkipListener(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    /**
     * Sets the inherited eCPM; the load callback passes the SDK's value divided by 100.
     */
    public static void applyEcpm(KsFullScreenVideoController controller, Double d) {

        controller.setEcpm(d);
    }

    public static String getPlayEndMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static String getLoadMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static AdEventListener getPlayStartListenerRef(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    public static String getClickMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static AdEventListener getPlayEndListenerRef(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    /**
     * Stores the ad in the controller and returns the same ad.
     */
    public static KsFullScreenVideoAd setFullScreenVideoAd(KsFullScreenVideoController controller, KsFullScreenVideoAd ksFullScreenVideoAd) {

        controller.fullScreenVideoAd = ksFullScreenVideoAd;
        return ksFullScreenVideoAd;
    }

    public static AdEventListener getPlayStartListener(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    private void loadFullScreenVideoAd() {

        // The scene is built from codeId on every load, so a non-numeric id throws here, inside
        // the task that runTask runs.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {

                KsFullScreenVideoController.getErrorMessage(KsFullScreenVideoController.this);
                // The load state is reset before the code and message, joined into one string, go
                // to onLoadFailed.
                KsFullScreenVideoController.releaseAd(KsFullScreenVideoController.this);
                KsFullScreenVideoController.reportErrorDetail(KsFullScreenVideoController.this, code + StringCipher.decrypt("") + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {

                KsFullScreenVideoController.getLoadMessage(KsFullScreenVideoController.this);
                StringCipher.decrypt("");
                // A null or empty list, or a null first entry, counts as a failed load; otherwise
                // only the first ad is kept and any others are dropped.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    KsFullScreenVideoController.clearAdState(KsFullScreenVideoController.this);
                    KsFullScreenVideoController.reportLoadFailure(KsFullScreenVideoController.this, StringCipher.decrypt(""));
                    return;
                }
                KsFullScreenVideoController.setFullScreenVideoAd(KsFullScreenVideoController.this, list.get(0));
                // Media extra info is copied to the controller before the listener hears
                // onAdLoaded.
                KsFullScreenVideoController.this.setMediaExtraInfo(KsFullScreenVideoController.getFullScreenVideoAd(KsFullScreenVideoController.this).getMediaExtraInfo());
                // An eCPM of 0 or less leaves the inherited value unchanged; otherwise it is
                // divided by 100, so 1250 becomes 12.5.
                if (KsFullScreenVideoController.getFullScreenVideoAd(KsFullScreenVideoController.this).getECPM() > 0) {
                    KsFullScreenVideoController.applyEcpm(KsFullScreenVideoController.this, Double.valueOf(KsFullScreenVideoController.getFullScreenVideoAd(KsFullScreenVideoController.this).getECPM() / 100.0d));
                }
                // onAdLoaded is sent only when a listener is set.
                if (KsFullScreenVideoController.getLoadedListenerCheck(KsFullScreenVideoController.this) != null) {
                    KsFullScreenVideoController.getLoadedListener(KsFullScreenVideoController.this).onAdLoaded();
                }
            }

            // This callback is empty, so results that arrive here change no state.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }

    /**
     * clearAdState and releaseAd both only call resetLoadState; the empty-result path uses the
     * first, and the error path uses the second.
     */
    public static void clearAdState(KsFullScreenVideoController controller) {

        controller.resetLoadState();
    }

    public static void reportErrorDetail(KsFullScreenVideoController controller, String str) {

        controller.onLoadFailed(str);
    }

    public static AdEventListener getCloseListenerCall(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    public static AdEventListener getLoadedListenerCheck(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    public static String getErrorMessage(KsFullScreenVideoController controller) {

        return controller.message;
    }

    public static void releaseAd(KsFullScreenVideoController controller) {

        controller.resetLoadState();
    }

    public static AdEventListener getCloseListenerCheck(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    public static AdEventListener getSkipListenerCall(KsFullScreenVideoController controller) {

        return controller.adListener;
    }

    @Override
    public AdSourceType getAdSourceType() {

        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * Overrides the base check and always answers true, whether or not an ad is held.
     */
    @Override
    public boolean isReady() {

        return true;
    }

    @Override
    public void showAd(Activity activity) {

        KsFullScreenVideoAd ksFullScreenVideoAd = this.fullScreenVideoAd;
        // Showing needs a loaded ad that the SDK still reports as enabled and a non-null activity;
        // if any is missing, the call returns without showing or reporting anything.
        if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable() && activity != null) {
            // The interaction listener is attached at show time, so events reach adListener only
            // for ads shown through this method.
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {

                    KsFullScreenVideoController.getClickMessage(KsFullScreenVideoController.this);
                    StringCipher.decrypt("");
                    if (KsFullScreenVideoController.getClickListenerRef(KsFullScreenVideoController.this) != null) {
                        KsFullScreenVideoController.getClickListener(KsFullScreenVideoController.this).onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {

                    KsFullScreenVideoController.getPageDismissMessage(KsFullScreenVideoController.this);
                    StringCipher.decrypt("");
                    // On dismissal the listener hears onPageDismiss and then onAdClosed, in that
                    // order.
                    if (KsFullScreenVideoController.getCloseListenerCheck(KsFullScreenVideoController.this) != null) {
                        KsFullScreenVideoController.getCloseListenerCall(KsFullScreenVideoController.this).onPageDismiss();
                        KsFullScreenVideoController.getCloseListener(KsFullScreenVideoController.this).onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                    KsFullScreenVideoController.getVideoErrorMessage(KsFullScreenVideoController.this);
                    // A play error becomes onAdShowFailed; the SDK's code and extra are not passed
                    // on.
                    if (KsFullScreenVideoController.this.adListener != null) {
                        KsFullScreenVideoController.this.adListener.onAdShowFailed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {

                    KsFullScreenVideoController.getPlayEndMessage(KsFullScreenVideoController.this);
                    StringCipher.decrypt("");
                    if (KsFullScreenVideoController.getPlayEndListenerRef(KsFullScreenVideoController.this) != null) {
                        KsFullScreenVideoController.getPlayEndListener(KsFullScreenVideoController.this).onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {

                    KsFullScreenVideoController.getPlayStartMessage(KsFullScreenVideoController.this);
                    StringCipher.decrypt("");
                    if (KsFullScreenVideoController.getPlayStartListenerRef(KsFullScreenVideoController.this) != null) {
                        KsFullScreenVideoController.getPlayStartListener(KsFullScreenVideoController.this).onVideoPlayStart();
                    }
                }

                @Override
                public void onSkippedVideo() {

                    KsFullScreenVideoController.getSkipMessage(KsFullScreenVideoController.this);
                    StringCipher.decrypt("");
                    if (KsFullScreenVideoController.getSkipListener(KsFullScreenVideoController.this) != null) {
                        KsFullScreenVideoController.getSkipListenerCall(KsFullScreenVideoController.this).onSkippedVideo();
                    }
                }
            });
            // showLandscape(false) requests portrait play.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // A sound mode of 1 turns the sound off; 0 leaves the SDK default.
            if (this.soundMode != 0) {
                // Any other nonzero mode, such as 2, turns the sound on.
                playConfig.setVideoSoundEnable(this.soundMode != 1);
            }
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }
    }

    @Override
    public void requestAd() {

        // requestAd returns at once; the load and its callbacks happen through runTask and the
        // SDK.
        runTask(() -> KsFullScreenVideoController.this.loadFullScreenVideoAd());
    }

    @Override
    public Object getAdInfo() throws Throwable {

        // The SDK keeps its AdInfo in a private field, so it is read by reflection.
        Field declaredField = this.fullScreenVideoAd.getClass().getDeclaredField(StringCipher.decrypt(""));
        // getAdInfo throws if no ad is loaded or the field is not found, and the Throwable reaches
        // the caller.
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(this.fullScreenVideoAd);
    }
}
