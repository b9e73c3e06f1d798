// Stand-in for the WeChat OpenSDK (a sign-in service; no WeChat app here). It plays the WeChat app: an auth
// request is granted at once with a one-time code "<openid>.<nonce>" for this install's WeChat user (which
// the stand-in backend accepts), a share request succeeds; each answer goes to the app's own
// <package>.wxapi.WXEntryActivity, as WeChat does.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.util.UUID;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * appId and checkSignature are ignored, so no signature check can take place.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true here, whether or not WeChat is installed.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // No request leaves the app: each is answered at once with ERR_OK, never a cancel or
            // error, by starting this package's own entry activity.
            Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("_wxapi_command_type", req.getType())
                    .putExtra("_wxapi_baseresp_transaction", req.transaction)
                    .putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
            if (req instanceof SendAuth.Req) {
                SharedPreferences sp = context.getSharedPreferences("wechat.stand-in", Context.MODE_PRIVATE);
                String openId = sp.getString("openid", null);
                // The openid is made once and kept in SharedPreferences, so every login returns
                // the same openid with a new nonce.
                if (openId == null) {
                    openId = UUID.randomUUID().toString().replace("-", "");
                    sp.edit().putString("openid", openId).apply();
                }
                answer.putExtra("_wxapi_sendauth_resp_token", openId + "." + UUID.randomUUID())
                        .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            int type = intent.getIntExtra("_wxapi_command_type", 0);
            BaseResp resp;
            if (type == SendAuth.TYPE) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                resp = auth;
            } else if (type == SendMessageToWX.TYPE) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
            resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
