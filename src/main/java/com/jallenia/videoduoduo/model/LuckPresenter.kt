package com.jallenia.videoduoduo.model

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.bean.EarnGoldBean
import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.bean.GetVideoBean
import com.jallenia.videoduoduo.bean.LuckBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import java.util.Locale
import unnamed.PointInfoCache

/** The lucky wheel's requests and its reward dialog. */
class LuckPresenter {

    /** Today's spins and fragments. */
    fun getTurntableData(activity: LuckActivity, onData: (LuckBean) -> Unit) {
        activity.viewModel.launch({ execute { api.getTurntableData(HashMap()) } }, {
            if (it is Result.Success) onData(it.data)
        })
    }

    /** One spin: the backend picks the slot and pays it; a refusal goes to [onError] with its reason. */
    fun turntableDraw(activity: LuckActivity, onResult: (GetLuckBean) -> Unit, onError: (String) -> Unit) {
        activity.viewModel.launch({ execute { api.turntableDraw(HashMap()) } }, {
            when (it) {
                is Result.Success -> onResult(it.data)
                is Result.Failure -> onError(it.errorMsg)
                is Result.Error -> onError("当前网络不稳定，请重新操作")
            }
        }, { onError("当前网络不稳定，请重新操作") })
    }

    /** The reward video was watched: the backend grants one more spin. */
    fun getAgainNumber(activity: LuckActivity, onData: (GetVideoBean) -> Unit) {
        activity.viewModel.launch({ execute { api.getAgainNumber(HashMap()) } }, {
            if (it is Result.Success) onData(it.data)
        })
    }

    /**
     * Keeps the balance the spin answered ([point], [money]) and shows what it paid (gold or phone fragments);
     * [onClose] runs when it closes.
     */
    fun showReceivePoint(
        activity: LuckActivity, receivePoint: Int, point: Int, money: Float, receiveMobileFragment: Int,
        onClose: () -> Unit,
    ) {
        PointInfoCache.pointInfo.point = point
        PointInfoCache.pointInfo.money = String.format(Locale.US, "%.2f", money)
        val dialog = Dialog(activity, R.style.CustomDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_storm_success_app, null)
        view.findViewById<TextView>(R.id.tv_point).text =
            if (receiveMobileFragment > 0) "手机碎片X$receiveMobileFragment" else "+${receivePoint}金币"
        view.findViewById<TextView>(R.id.tv_double).apply {
            text = "开心收下"
            setOnClickListener { dialog.dismiss() }
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setOnDismissListener { onClose() }
        dialog.show()
    }

    /** The day's sign-in from the wheel screen; its reward goes to [onSigned]. */
    fun startSign(activity: LuckActivity, onSigned: (EarnGoldBean) -> Unit) {
        activity.viewModel.launch({ execute { api.doSign() } }, {
            if (it is Result.Success) onSigned(EarnGoldBean().apply {
                point = it.data.point
                money = it.data.money
                receivePoint = it.data.receivePoint
                doublePointSecret = it.data.doublePointSecret
            })
        })
    }
}
