package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.weight.CustomDialog

/**
 * Holds the loading dialog on screen, so whoever ends the wait can dismiss it and clear the field.
 */
object DialogHolder {
    @JvmField
    var dialog: CustomDialog? = null

    /** Shows a loading dialog with [text] that back and outside touches cannot close. */
    fun show(activity: Activity, text: String) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
        view.findViewById<TextView>(R.id.tipTextView).text = text
        dialog = CustomDialog(activity).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(view)
            show()
        }
    }
}
