/*
 * Implementers supply every callback except onPageDismiss and onVideoPlayEnd, which are default
 * aliases that forward to onPageDismissed and onVideoFinish.
 */
package unnamed;

/** What the app hears of an ad's load and show. */
public interface AdEventListener {
    void onAdLoaded();

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onPageDismissed();

    default void onPageDismiss() {
        onPageDismissed();
    }

    void onVideoPlayStart();

    void onVideoFinish();

    default void onVideoPlayEnd() {
        onVideoFinish();
    }

    void onRewardFinish();

    void onSkippedVideo();
}
