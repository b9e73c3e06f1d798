package unnamed

import com.jallenia.startover_lib.base.StartoverBaseActivity.UiAction

class RunOnUiThreadAction(
    @JvmField val holder: ActivityHolder,
    action: UiAction
) : () -> UnitResult, LambdaBase(0) {
    @JvmField val action: () -> UnitResult = action

    override fun invoke(): UnitResult {
        // The action is handed to the activity's UI thread; from a background thread it runs
        // later.
        holder.activity.runOnUiThread(UiThreadRunnable(action, 0))
        return UnitResult.instance
    }
}
