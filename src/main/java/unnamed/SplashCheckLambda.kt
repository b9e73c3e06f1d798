/*
 * Shows a loading dialog. If neither the mobile nor the WeChat bind flag is 1, it closes the
 * dialog, clears the holder and shows a toast. It then always navigates on.
 */
package unnamed

import com.jallenia.videoduoduo.ui.splash.SplashActivity
import kotlin.jvm.internal.Lambda

class SplashCheckLambda(
    val activity: SplashActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        DialogHolder.show(activity, "加载中")

        val mobileBound = SpStore.get("bind_mobile", 0) == 1

        if (!mobileBound && SpStore.get("bind_wx", 0) != 1) {
            val dialog = DialogHolder.dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            // The holder is cleared even when the dialog was already hidden, so later checks see
            // no dialog.
            DialogHolder.dialog = null
            ToastHelper.show("当前网络环境欠佳，请重新选择")
        }

        // Runs in every case, whether or not either account is bound.
        activity.navigateToNext()
    }
}
