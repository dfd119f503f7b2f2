/*
 * Gives the Baidu adapter a fresh RequestParameters builder per request, a show-failure path that
 * records the error and notifies the listener, and eCPM helpers. It also has an ad-info hook:
 * getAdInfoFromAd routes to reflectAdInfo, which subclasses override.
 */
package unnamed;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/** The base of the Baidu adapter: the SDK's request, show errors and eCPM. */
public class BaseAdWrapper extends AdLoader {
    public BaseAdWrapper(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdEventListener adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }

    public RequestParameters.Builder createRequestBuilder() {
        return new RequestParameters.Builder();
    }

    public void showError(int code, String message) {
        // The recorded failure text is the code, a colon and a space, then the message, so code 5
        // with "timeout" gives "5: timeout".
        onShowFailed(code + ": " + message);
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    public boolean isEcpmEnabled() {
        return adRequest.ecpmEnabled;
    }

    /** The SDK's eCPM level, a number in a string. */
    public double convertEcpm(String level) {
        // A non-numeric level throws NumberFormatException, and null throws NullPointerException;
        // "12.5" gives 12.5.
        return Double.parseDouble(level);
    }

    public Object reflectAdInfo() throws Throwable {
        // Answers null unless a subclass overrides it, so getAdInfoFromAd also answers null by
        // default.
        return null;
    }

    @Override
    public Object getAdInfoFromAd() throws Throwable {
        return reflectAdInfo();
    }
}
