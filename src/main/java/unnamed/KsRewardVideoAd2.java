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

public class KsRewardVideoAd2 extends BaseAdAdapter {
    public KsFullScreenVideoAd fullScreenVideoAd;

    public KsRewardVideoAd2(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdContainer2 adContainer, String str) {
        super(context, adRequest, positionConfigItem, adEventListener, adContainer, str);
    }

    public static AdEventListener getPlayEndListener(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static AdEventListener getClickListener(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static KsFullScreenVideoAd getFullScreenVideoAd(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.fullScreenVideoAd;
    }

    public static AdEventListener getClickListenerRef(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static String getVideoErrorMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static AdEventListener getCloseListener(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static String getSkipMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static String getPlayStartMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static String getPageDismissMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static AdEventListener getLoadedListener(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static void reportLoadFailure(KsRewardVideoAd2 ksRewardVideoAd2, String str) {

        ksRewardVideoAd2.setErrorMessage(str);
    }

    public static AdEventListener getSkipListener(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static void applyEcpm(KsRewardVideoAd2 ksRewardVideoAd2, Double d) {

        ksRewardVideoAd2.setEcpm(d);
    }

    public static String getPlayEndMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static String getLoadMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static AdEventListener getPlayStartListenerRef(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static String getClickMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static AdEventListener getPlayEndListenerRef(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static KsFullScreenVideoAd setFullScreenVideoAd(KsRewardVideoAd2 ksRewardVideoAd2, KsFullScreenVideoAd ksFullScreenVideoAd) {

        KsFullScreenVideoAd fullScreenVideoAd = ksFullScreenVideoAd;
        ksRewardVideoAd2.fullScreenVideoAd = fullScreenVideoAd;
        return fullScreenVideoAd;
    }

    public static AdEventListener getPlayStartListener(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    private void loadFullScreenVideoAd() {

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(newLoadRequestBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String str) {

                KsRewardVideoAd2.getErrorMessage(KsRewardVideoAd2.this);
                String str2 = StringCipher.decrypt("") + i + StringCipher.decrypt("") + str;
                KsRewardVideoAd2.releaseAd(KsRewardVideoAd2.this);
                KsRewardVideoAd2.reportErrorDetail(KsRewardVideoAd2.this, i + StringCipher.decrypt("") + str);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {

                KsRewardVideoAd2.getLoadMessage(KsRewardVideoAd2.this);
                StringCipher.decrypt("");
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    KsRewardVideoAd2.clearAdState(KsRewardVideoAd2.this);
                    KsRewardVideoAd2.reportLoadFailure(KsRewardVideoAd2.this, StringCipher.decrypt(""));
                    return;
                }
                KsRewardVideoAd2.setFullScreenVideoAd(KsRewardVideoAd2.this, list.get(0));
                KsRewardVideoAd2.this.setMediaExtraInfo(KsRewardVideoAd2.getFullScreenVideoAd(KsRewardVideoAd2.this).getMediaExtraInfo());
                if (KsRewardVideoAd2.getFullScreenVideoAd(KsRewardVideoAd2.this).getECPM() > 0) {
                    KsRewardVideoAd2.applyEcpm(KsRewardVideoAd2.this, Double.valueOf(((double) KsRewardVideoAd2.getFullScreenVideoAd(KsRewardVideoAd2.this).getECPM()) / 100.0d));
                }
                if (KsRewardVideoAd2.getLoadedListenerCheck(KsRewardVideoAd2.this) != null) {
                    KsRewardVideoAd2.getLoadedListener(KsRewardVideoAd2.this).onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }

    public static void clearAdState(KsRewardVideoAd2 ksRewardVideoAd2) {

        ksRewardVideoAd2.resetState();
    }

    public static void reportErrorDetail(KsRewardVideoAd2 ksRewardVideoAd2, String str) {

        ksRewardVideoAd2.setErrorMessage(str);
    }

    public static AdEventListener getCloseListenerCall(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static AdEventListener getLoadedListenerCheck(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static String getErrorMessage(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.message;
    }

    public static void releaseAd(KsRewardVideoAd2 ksRewardVideoAd2) {

        ksRewardVideoAd2.resetState();
    }

    public static AdEventListener getCloseListenerCheck(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    public static AdEventListener getSkipListenerCall(KsRewardVideoAd2 ksRewardVideoAd2) {

        return ksRewardVideoAd2.listener;
    }

    @Override
    public AdSourceType getAdSourceType() {

        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isReady() {

        return true;
    }

    @Override
    public void showAd(Activity activity) {

        KsFullScreenVideoAd ksFullScreenVideoAd = this.fullScreenVideoAd;
        if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable() && activity != null) {
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {

                    KsRewardVideoAd2.getClickMessage(KsRewardVideoAd2.this);
                    StringCipher.decrypt("");
                    if (KsRewardVideoAd2.getClickListenerRef(KsRewardVideoAd2.this) != null) {
                        KsRewardVideoAd2.getClickListener(KsRewardVideoAd2.this).onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {

                    KsRewardVideoAd2.getPageDismissMessage(KsRewardVideoAd2.this);
                    StringCipher.decrypt("");
                    if (KsRewardVideoAd2.getCloseListenerCheck(KsRewardVideoAd2.this) != null) {
                        KsRewardVideoAd2.getCloseListenerCall(KsRewardVideoAd2.this).onPageDismiss();
                        KsRewardVideoAd2.getCloseListener(KsRewardVideoAd2.this).onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {

                    KsRewardVideoAd2.getVideoErrorMessage(KsRewardVideoAd2.this);
                    String str = StringCipher.decrypt("") + i + StringCipher.decrypt("") + i2;
                    if (KsRewardVideoAd2.this.listener != null) {
                        KsRewardVideoAd2.this.listener.onAdShowFailed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {

                    KsRewardVideoAd2.getPlayEndMessage(KsRewardVideoAd2.this);
                    StringCipher.decrypt("");
                    if (KsRewardVideoAd2.getPlayEndListenerRef(KsRewardVideoAd2.this) != null) {
                        KsRewardVideoAd2.getPlayEndListener(KsRewardVideoAd2.this).onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {

                    KsRewardVideoAd2.getPlayStartMessage(KsRewardVideoAd2.this);
                    StringCipher.decrypt("");
                    if (KsRewardVideoAd2.getPlayStartListenerRef(KsRewardVideoAd2.this) != null) {
                        KsRewardVideoAd2.getPlayStartListener(KsRewardVideoAd2.this).onVideoPlayStart();
                    }
                }

                @Override
                public void onSkippedVideo() {

                    KsRewardVideoAd2.getSkipMessage(KsRewardVideoAd2.this);
                    StringCipher.decrypt("");
                    if (KsRewardVideoAd2.getSkipListener(KsRewardVideoAd2.this) != null) {
                        KsRewardVideoAd2.getSkipListenerCall(KsRewardVideoAd2.this).onSkippedVideo();
                    }
                }
            });
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            int i = this.soundMode;
            // A sound mode of 1 turns the sound off; 0 leaves the SDK default.
            if (i != 0) {
                build.setVideoSoundEnable(i != 1);
            }
            String str = StringCipher.decrypt("") + positionId;
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, build);
        }
    }

    @Override
    public void requestAd() {

        runAsync(() -> KsRewardVideoAd2.this.loadFullScreenVideoAd());
    }

    @Override
    public Object getAdInfo() throws Throwable {

        // The SDK keeps its AdInfo in a private field, so it is read by reflection.
        Field declaredField = this.fullScreenVideoAd.getClass().getDeclaredField(StringCipher.decrypt(""));
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(this.fullScreenVideoAd);
    }
}
