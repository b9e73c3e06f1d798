package unnamed

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.main.MainActivity

/** Screen launchers called from anywhere (the application context starts them in a new task). */
object ActivityUtils {
    /** Login: one-click login when the SIM is ready, else SMS login. */
    @JvmStatic
    fun startLoginActivity() {
        val context = AppContextHolder.context
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val screen = if (tm.simState == TelephonyManager.SIM_STATE_READY) LoginActivity::class.java else SmsLoginActivity::class.java
        context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Home: the main screen. */
    @JvmStatic
    fun startHomeActivity(context: Context) {
        context.startActivity(Intent(context, MainActivity::class.java))
    }
}
