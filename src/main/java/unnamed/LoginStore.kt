package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus

/**
 * The logged-in user, kept in memory and persisted through SpStore under token, login_info, bind_mobile and bind_wx.
 */
object LoginStore {
    class LoginInfoType : TypeToken<LoginInfoBean>()

    /** The saved user; read from login_info the first time it is asked for. */
    @JvmStatic
    var loginInfo: LoginInfoBean? = null
        get() {
            if (field == null) {
                val json = SpStore.get("login_info", "") as String
                if (json.isNotEmpty()) {
                    field = Gson().fromJson<LoginInfoBean>(json, LoginInfoType().type)
                    userId = field!!.id
                }
            }
            return field
        }

    @JvmStatic
    var userId: Long = 0

    /**
     * Saves a login answer. A login (type above 0: 1 WeChat, 2 phone) then posts LoginSuccessEvent(type); a refresh
     * (type 0) only saves.
     */
    @JvmStatic
    @JvmOverloads
    fun saveLoginInfo(info: LoginInfoBean, type: Int = 0) {
        loginInfo = info
        userId = info.id
        SpStore.put("token", info.token)
        SpStore.put("login_info", Gson().toJson(info))
        SpStore.put("bind_mobile", info.bindMobile)
        SpStore.put("bind_wx", info.bindWechat)
        if (type > 0) {
            EventBus.getDefault().post(LoginSuccessEvent(type))
        }
    }

    @JvmStatic
    fun isPhoneBound(): Boolean = SpStore.get("bind_mobile", 0) == 1

    @JvmStatic
    fun isWeChatBound(): Boolean = SpStore.get("bind_wx", 0) == 1

    /** Logged in: the phone or WeChat is bound (a device login alone is not). */
    @JvmStatic
    fun isLogin(): Boolean = isPhoneBound() || isWeChatBound()
}
