/*
 * Click handler that throttles taps, checks the entered phone number and asks the activity's view
 * model to send an SMS code unless one is already being sent.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.didichuxing.doraemonkit.util.ToastUtils

class SmsLoginClickAction(private val activity: SmsLoginActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val now = System.currentTimeMillis()
        // A tap within 500 ms of the last one, or any tap while countdownSeconds is below 60, is
        // ignored but still refreshes the timestamp. So taps 400 ms apart keep being ignored.
        if (now - activity.lastSmsSentTime < 500 || activity.countdownSeconds < 60) {
            // 防重复点击
            activity.lastSmsSentTime = System.currentTimeMillis()
            return
        }
        activity.lastSmsSentTime = System.currentTimeMillis()
        val phone = activity.binding.etPhone.text.toString()
        if (!SmsLoginActivity.isValidPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        if (activity.isCodeSending) {
            return
        }
        activity.viewModel.launch(
            { activity.viewModel.sendSmsCode(activity.binding.etPhone.text.toString()) },
            SmsCodeResultBlock(SmsLoginFocusAction(activity)),
        )
    }
}
