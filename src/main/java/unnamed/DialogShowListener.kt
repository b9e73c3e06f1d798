package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView

/** When the chest dialog shows: the opening animation plays and the amount with its buttons appears. */
class DialogShowListener(
    private val dialog: Dialog,
    private val animation: LottieAnimationView,
    private val bottom: LinearLayout,
) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface) {
        animation.playAnimation()
        bottom.visibility = View.VISIBLE
    }
}
