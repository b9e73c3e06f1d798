/*
 * Click listener that starts a WeChat authorization through the open SDK; the mode chosen at
 * construction picks a branch, but every branch runs the same steps.
 */
package unnamed;

import android.view.View;

import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class SwitchWechatLoginListener implements View.OnClickListener {
    /**
     * Only 0 has its own case, and any other value takes the default branch.
     */
    public final int mode;

    public SwitchWechatLoginListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch registers the app id, then sends an authorization request with the
        // snsapi_userinfo scope and state "login". The response carries that state back. When
        // WeChat is not installed, a toast is shown instead and no request is sent.
        switch (mode) {
            case 0:
                {
                    // The context comes from AppContextHolder, and the true flag asks the SDK to
                    // check the app signature.
                    IWXAPI iwxapiCreateWXAPI = WXAPIFactory.createWXAPI(AppContextHolder.Companion.getContext(), "YOUR_WECHAT_APP_ID", true);
                    iwxapiCreateWXAPI.registerApp("YOUR_WECHAT_APP_ID");
                    // registerApp runs before the install check, so the id is registered even when
                    // only the toast follows.
                    if (iwxapiCreateWXAPI.isWXAppInstalled()) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "login";
                        iwxapiCreateWXAPI.sendReq(req);
                        // Returning here keeps the toast from appearing after a request is sent.
                        return;
                    }
                    ToastHelper.show("您尚未安装微信");
                    return;
                }
            default:
                {
                    IWXAPI iwxapiCreateWXAPI = WXAPIFactory.createWXAPI(AppContextHolder.Companion.getContext(), "YOUR_WECHAT_APP_ID", true);
                    iwxapiCreateWXAPI.registerApp("YOUR_WECHAT_APP_ID");
                    if (iwxapiCreateWXAPI.isWXAppInstalled()) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "login";
                        iwxapiCreateWXAPI.sendReq(req);
                        return;
                    }
                    ToastHelper.show("您尚未安装微信");
                    return;
                }
        }
    }
}
