/*
 * Callback with no arguments that shows an "input is empty" toast whenever invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 输入为空时的Toast回调
 * 功能：显示"输入为空"提示
 */
object EmptyInputToastAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ToastHelper.show("输入为空")
    }
}
