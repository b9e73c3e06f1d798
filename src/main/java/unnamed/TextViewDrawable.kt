package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Puts the drawable [resId] at the start of [textView]'s text, at its own size. */
fun setDrawable(textView: TextView, resId: Int) {
    val drawable = ContextCompat.getDrawable(textView.context, resId) ?: return
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textView.setCompoundDrawables(drawable, null, null, null)
}
