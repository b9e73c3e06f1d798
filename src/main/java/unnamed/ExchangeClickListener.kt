package unnamed

import android.view.View

/** The wheel's 兑换 button (kind 0): the phone is exchanged for 100 fragments. */
class ExchangeClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ToastHelper.show("集齐100个手机碎片即可兑换")
    }
}
