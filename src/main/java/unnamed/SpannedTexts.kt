package unnamed

import android.text.SpannableStringBuilder

/** Builds a spanned text by handing an empty builder to [build]. */
object SpannedTexts {
    fun buildRoot(build: (SpannableStringBuilder) -> Unit): CharSequence =
        SpannableStringBuilder().also(build)
}
