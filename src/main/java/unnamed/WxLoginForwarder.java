/*
 * Forwards three login callbacks to a replaceable delegate and drops them while no delegate is
 * set. Each method also times itself and prints only when the elapsed time passes a fixed
 * threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

public class WxLoginForwarder implements WxLoginListener {
    public WxLoginListener delegate;

    @Override
    public void onUserLogin(WxUserLoginResult wxUserLoginResult) {
        long startTime = System.currentTimeMillis();
        // The field is read once into a local. A concurrent setDelegate(null) between the check
        // and the call therefore cannot cause a NullPointerException.
        WxLoginListener wxLoginListener = this.delegate;
        if (wxLoginListener != null) {
            wxLoginListener.onUserLogin(wxUserLoginResult);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time and a decoded suffix are printed only when this fixed threshold is
        // exceeded.
        if (elapsed > 1737536673784L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onLogin(WxLoginResult wxLoginResult) {
        long startTime = System.currentTimeMillis();
        // The delegate is read once, as in onUserLogin, and a null delegate means the result is
        // discarded.
        WxLoginListener wxLoginListener = this.delegate;
        if (wxLoginListener != null) {
            wxLoginListener.onLogin(wxLoginResult);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536673784L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setDelegate(WxLoginListener wxLoginListener) {
        long startTime = System.currentTimeMillis();
        // The new delegate receives the next callback, and passing null stops all forwarding.
        this.delegate = wxLoginListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536673784L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        WxLoginListener wxLoginListener = this.delegate;
        // The raw response is passed on unchanged under the same null check.
        if (wxLoginListener != null) {
            wxLoginListener.onResp(baseResp);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1737536673784L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }
}
