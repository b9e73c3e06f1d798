/*
 * Dialog callback that deliberately does nothing, leaving the passed dialog untouched.
 */
package unnamed

import android.app.Dialog
import kotlin.jvm.internal.Lambda

/**
 * 忽略弹窗的空回调
 * 功能：无操作，静默忽略弹窗
 */
object IgnoreDialogAction : Lambda<Unit>(1), Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
    }
}
