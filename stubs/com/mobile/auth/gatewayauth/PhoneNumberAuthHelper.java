// Stand-in for the one-click phone login SDK (a sign-in service; it needs the carrier's gateway). It plays
// the carrier: with a ready SIM that knows its number, a login-token request answers code "600000" and a
// token "<number>.<nonce>" that the stand-in backend accepts; otherwise it fails with code "600008", which
// sends the app to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import java.util.UUID;
import org.json.JSONObject;

public final class PhoneNumberAuthHelper {
    private final Context context;
    private final TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private View.OnClickListener uiClickListener;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(View.OnClickListener l) {
        uiClickListener = l;
    }

    public void checkEnvAvailable(int type) {
    }

    public void getLoginToken(Context ctx, int timeoutMillis) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = null;
        try {
            if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) number = tm.getLine1Number();
        } catch (SecurityException ignored) {
            // no permission to read the number: as without a SIM
        }
        String ret;
        try {
            ret = number == null || number.isEmpty()
                    ? new JSONObject().put("code", "600008").put("msg", "no ready SIM").toString()
                    : new JSONObject().put("code", "600000").put("msg", "ok")
                            .put("token", number + "." + UUID.randomUUID()).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        boolean ok = ret.contains("600000");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) listener.onTokenSuccess(ret); else listener.onTokenFailed(ret);
        });
    }

    public void quitLoginPage() {
    }
}
