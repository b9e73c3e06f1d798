/*
 * A callable action that starts the activity's countdown, marks a code as sending, then makes the
 * code field focusable and gives it focus.
 */
package unnamed

import com.jallenia.videoduoduo.ui.login.SmsLoginActivity

class SmsLoginFocusAction(val activity: SmsLoginActivity) : () -> Unit {
    override operator fun invoke() {
        activity.startCountdown()
        activity.isCodeSending = true
        activity.binding.etCode.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }
}
