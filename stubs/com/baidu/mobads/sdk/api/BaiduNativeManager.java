// Stand-in for the Baidu ad SDK: not the real SDK; no network.
// A placement id of digits fills one express ad whose style is the id's last two digits and whose
// eCPM level is the rest of the id; any other id reports onNoAd.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class BaiduNativeManager {
    public static final int ERROR_NO_AD = 3040002;
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    /**
     * The listener is called before this method returns, and the parameters argument is ignored;
     * the SDK answers later, after a network request.
     */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        if (!adPlaceId.matches("\\d{1,9}")) {
            listener.onNoAd(ERROR_NO_AD, "no ad for this placement");
            return;
        }
        int id = Integer.parseInt(adPlaceId);
        listener.onNativeLoad(List.of(new ExpressResponse(context, id % 100, String.valueOf(id / 100))));
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
