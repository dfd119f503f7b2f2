// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
// Showing it plays the whole video at once: start, end, reward, close; in a finishing activity it reports a play error instead.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.KsExtraRewardType;

public class KsRewardVideoAd extends KsAd {
    public static final int ERROR_PLAY = 40004;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        super(posId);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Config is ignored, and start, end, reward and close all fire before this method returns; the
     * SDK plays in its own screen and reports them over time.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (activity.isFinishing()) {
            listener.onVideoPlayError(ERROR_PLAY, 0);
            return;
        }
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        listener.onPageDismiss();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(@KsExtraRewardType int extraRewardType);
    }
}
