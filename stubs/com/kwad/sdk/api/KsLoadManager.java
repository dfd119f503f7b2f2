// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
// It answers from the scene: a positive placement id fills one ad, any other fails through onError.
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    public static final int ERROR_NO_AD = 40003;
    private static final String NO_AD = "no ad for this placement";

    /**
     * Every load in this stub calls its listener before returning; the SDK answers later, after a
     * network request.
     */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (scene.getPosId() <= 0) {
            listener.onError(ERROR_NO_AD, NO_AD);
            return;
        }
        List<KsRewardVideoAd> ads = List.of(new KsRewardVideoAd(scene.getPosId()));
        listener.onRewardVideoResult(ads);
        listener.onRewardVideoAdLoad(ads);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (scene.getPosId() <= 0) {
            listener.onError(ERROR_NO_AD, NO_AD);
            return;
        }
        List<KsFullScreenVideoAd> ads = List.of(new KsFullScreenVideoAd(scene.getPosId()));
        listener.onFullScreenVideoResult(ads);
        listener.onFullScreenVideoAdLoad(ads);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (scene.getPosId() <= 0) {
            listener.onError(ERROR_NO_AD, NO_AD);
            return;
        }
        listener.onNativeAdLoad(List.of(new KsNativeAd(scene.getPosId())));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (scene.getPosId() <= 0) {
            listener.onError(ERROR_NO_AD, NO_AD);
            return;
        }
        listener.onRequestResult(1);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId()));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adCount);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
