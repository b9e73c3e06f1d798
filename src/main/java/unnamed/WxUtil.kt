package unnamed

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat API of the app: whether WeChat is installed, and sending a request (auth) to it. */
object WxUtil {
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(AppContextHolder.context, "YOUR_WECHAT_APP_ID", true).also {
            it.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    fun isWxInstalled(): Boolean = api.isWXAppInstalled

    fun sendReq(req: BaseReq) {
        api.sendReq(req)
    }
}
