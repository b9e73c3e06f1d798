package unnamed

import android.widget.TextView

/** Small view helpers. */
object CommonUtils {
    /** Shows [resId] as the text view's start drawable (the agreement tick). */
    @JvmStatic
    fun setCompoundDrawableRes(textView: TextView, resId: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }

    @JvmStatic
    fun isNullOrEmpty(items: Collection<*>?): Boolean = items.isNullOrEmpty()
}
