/*
 * Receives WeChat's callback intent, hands it to the WeChat SDK with this screen as its handler,
 * and closes straight away. Only a successful login-authorization response leaves the screen, as
 * an event on the default EventBus for whatever screen started the login.
 */
package com.cszsvideo.everybody.wxapi

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.databinding.ActivityWxBinding
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat answers the app's requests through this screen: a granted auth request goes out as WeChatAuthEvent(code, 1).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityWxBinding>(this, R.layout.activity_wx)
        // handleIntent passes the incoming intent to this handler's onReq or onResp.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent, this)
        // The screen has nothing to show, so it closes right after handing the intent on.
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Cancelled or refused authorizations, and any response that is not an auth response, are
        // dropped without an event.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A missing code is posted as an empty string rather than null.
            EventBus.getDefault().post(WeChatAuthEvent(resp.code ?: "", 1))
        }
    }
}
