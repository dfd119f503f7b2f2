/*
 * Receives three login outcomes: a user login result, a login result, and the raw BaseResp
 * response.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

public interface WxLoginListener {
    void onUserLogin(WxUserLoginResult wxUserLoginResult);

    void onLogin(WxLoginResult wxLoginResult);

    void onResp(BaseResp baseResp);
}
