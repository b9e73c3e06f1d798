package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import java.util.Timer
import java.util.TimerTask

// The listeners and timer tasks of DialogUtils' dialogs.

/** Dismisses the dialog (kind picks the caller; all kinds dismiss). */
class CloseDialogClick(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

class DismissDialogClick(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

class DismissClick(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** Kind 0: hands the dialog to the callback (it dismisses when done); kind 1: dismisses, then calls back with the view. */
class OkClickListener(private val callback: Function1<*, Unit>?, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        val fn = callback as Function1<Any?, Unit>?
        if (kind == 0) {
            fn?.invoke(dialog)
        } else {
            dialog.dismiss()
            fn?.invoke(v)
        }
    }
}

/** Dismisses the dialog and runs the close callback. */
class CloseCallbackClick(private val dialog: Dialog, private val onClose: () -> Unit, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        onClose()
    }
}

/** The sign dialog's buttons: both hand the dialog to the sign callback. */
class SignTopClick(private val kind: Int, private val callback: ((Dialog) -> Unit)?, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.invoke(dialog)
    }
}

class SignDoubleClick(private val kind: Int, private val callback: ((Dialog) -> Unit)?, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.invoke(dialog)
    }
}

/** Keeps the dialog's window free of the platform frame once shown. */
class ShowListener(private val dialog: Dialog, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

class StormShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

/** Shows the view (the close icon) when run. */
class ShowViewRunnable(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}

/** Seconds left on a dialog's countdown. */
class CountdownState {
    var state: Int = 0
}

/** The sign dialog's countdown: shows the seconds left, then the close icon. */
class CountdownTask(
    private val activity: Activity,
    private val countdownState: CountdownState,
    private val textView: TextView,
    private val closeView: ImageView,
    private val timer: Timer
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            if (countdownState.state > 0) {
                textView.text = countdownState.state.toString()
                countdownState.state--
            } else {
                textView.visibility = View.GONE
                closeView.visibility = View.VISIBLE
                timer.cancel()
            }
        }
    }
}

/** One tick of the get-gold dialog's countdown (CountdownTimerTask posts it to the UI thread). */
class CountdownUiUpdate(
    private val countdownState: CountdownState,
    private val countdownView: TextView,
    private val happyView: TextView,
    private val normalButton: ConstraintLayout,
    private val closeView: ImageView,
    private val task: TimerTask,
    private val timer: Timer
) : Runnable {
    override fun run() {
        if (countdownState.state > 0) {
            countdownView.text = countdownState.state.toString()
            countdownState.state--
        } else {
            countdownView.visibility = View.GONE
            happyView.visibility = View.VISIBLE
            normalButton.isEnabled = true
            closeView.visibility = View.VISIBLE
            task.cancel()
            timer.cancel()
        }
    }
}

/** Stops the countdown when the dialog goes away. */
class DismissCancelTimer(private val task: TimerTask, private val timer: Timer) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        task.cancel()
        timer.cancel()
    }
}

/** The get-gold dialog holds nothing that outlives it (its timer stops itself at zero). */
class GoldDialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = Unit
}

/** The get-gold dialog's "can withdraw" link: closes the dialog and opens the withdraw screen. */
class WithdrawClick(private val dialog: Dialog, private val view: View, private val activity: Activity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.startActivity(Intent(activity, WithdrawActivity::class.java))
    }
}

/** Copies the service QQ number and closes the dialog. */
class ContactClickListener(private val kind: Int, private val dialog: Dialog, private val qq: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard = dialog.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("qq", qq))
        ToastHelper.show("已复制")
        dialog.dismiss()
    }
}

/** The storm dialog's countdown: seconds left, then the close icon (and the button if it can double). */
class StormCountdownTask(
    private val activity: Activity,
    private val countdownState: CountdownState,
    private val countdownView: TextView,
    private val canDouble: Boolean,
    private val button: FrameLayout,
    private val closeView: ImageView,
    private val timer: Timer
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            if (countdownState.state > 0) {
                countdownView.text = countdownState.state.toString()
                countdownState.state--
            } else {
                countdownView.visibility = View.GONE
                closeView.visibility = View.VISIBLE
                if (!canDouble) button.isClickable = true
                timer.cancel()
            }
        }
    }
}

/** The storm dialog's button: with a double, hands on to onOK; else it just closes like the close icon. */
class StormButtonClick(
    private val task: TimerTask,
    private val timer: Timer,
    private val activity: Activity,
    private val canDouble: Boolean,
    private val button: FrameLayout,
    private val countdownView: TextView,
    private val closeView: ImageView,
    private val onOK: (View?) -> Unit,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        task.cancel()
        timer.cancel()
        dialog.dismiss()
        if (canDouble) onOK(v) else onCancel()
    }
}

class AnimationStopOnDismiss(private val view: View) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = AnimationHelper.cancelAnimation(view)
}

/** Coloured, sized text pieces for the dialogs. */
object SpanUtils {
    @JvmStatic
    fun styledText(text: String, color: String, sizePx: Int): SpannableString {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(sizePx), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
