package unnamed

import android.app.Activity
import android.content.Intent
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity

/** Without a ready SIM: the SMS code login, for a number typed by hand. */
class NoSimAction(private val activity: Activity) : () -> Unit {
    override fun invoke() = activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
}
