// Stand-in for the Kuaishou ad SDK: not the real SDK; no network.
// Its view is a plain View; handing it out plays the splash at once: show start, show end.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsAd {
    KsSplashScreenAd(long posId) {
        super(posId);
    }

    /**
     * Both show callbacks fire here, even if the view is never attached, whereas the SDK reports
     * them when the splash is shown.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        listener.onAdShowStart();
        listener.onAdShowEnd();
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
