/*
 * Shows a sign-in toast, stores the current epoch milliseconds, then runs onSuccess only if it is
 * non-null.
 */
package unnamed

internal class SignInSuccessAction(
    private val onSuccess: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        ToastHelper.show("已签到")

        // 记录最后签到时间
        SpStore.put("last_sign_in_time", System.currentTimeMillis())

        // 执行回调
        onSuccess?.invoke()
    }
}
