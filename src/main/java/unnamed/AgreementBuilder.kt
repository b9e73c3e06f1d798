/*
 * Appends the identity dialog's agreement line to a spannable text as two clickable spans: a
 * leading phrase and the agreement title.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.weight.SmoothCheckBox

/**
 * The identity dialog's agreement line: the plain part toggles the check box, the agreement title opens its page
 * ([url]) in the web screen.
 */
class AgreementBuilder(
    private val checkBox: SmoothCheckBox,
    private val context: Context,
    private val url: String,
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(text: SpannableStringBuilder) {
        // Each span is exclusive-exclusive, so text appended after it is not covered; a tap on
        // this phrase toggles the check box through CheckBoxToggleAction.
        text.append("我已阅读并同意", object : ClickableSpan() {
            override fun onClick(widget: View) = CheckBoxToggleAction(checkBox)()
            override fun updateDrawState(ds: TextPaint) {
                // Only the colour is set and super is not called, so this phrase draws grey
                // without an underline, while the title span keeps ClickableSpan's default link
                // look.
                ds.color = Color.parseColor("#999999")
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append("《提现服务协议》", object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page address reaches WebViewActivity under the extra key "url".
                context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
