/*
 * On click, registers with the WeChat SDK and sends an authorization request with the
 * snsapi_userinfo scope and state "login", or shows a toast saying WeChat is not installed.
 */
package unnamed;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WechatLoginClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IWXAPI iwxapiCreateWXAPI = WXAPIFactory.createWXAPI(AppContextHolder.Companion.getContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapiCreateWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        if (iwxapiCreateWXAPI.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            iwxapiCreateWXAPI.sendReq(req);
            // Returning after sendReq leaves the toast only for the case where WeChat is missing.
            return;
        }
        ToastHelper.show("您尚未安装微信");
    }
}
