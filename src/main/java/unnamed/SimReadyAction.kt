package unnamed

import android.app.Activity

/** With a ready SIM: the one-click login page, which binds the SIM's number. */
class SimReadyAction(private val activity: Activity) : () -> Unit {
    override fun invoke() = StartLoginLambda(activity).invoke()
}
