package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

/** Builds a text from pieces, each styled through a [SpanBuilder]. */
object SpanDsl {
    class Root : SpannableStringBuilder() {
        internal val pieces = ArrayList<Triple<Int, Int, SpanBuilder>>()

        /** Sets each piece's colour and click span on the text. */
        fun applySpans() {
            for ((start, end, style) in pieces) {
                style.color?.let { setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                style.onClick?.let { click ->
                    setSpan(object : NoUnderlineClickableSpan() {
                        override fun onClick(widget: View) = click()
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    @JvmStatic
    fun buildRoot(init: Root.() -> Unit): Root = Root().apply(init)

    @JvmStatic
    fun appendSpan(root: Root, text: String, style: (SpanBuilder) -> Unit) {
        val start = root.length
        root.append(text)
        root.pieces.add(Triple(start, root.length, SpanBuilder().also(style)))
    }
}

/** Plain agreement text between the links. */
object LoginPrivacySpanTag : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
    }
}
