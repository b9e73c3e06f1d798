/*
 * Adapter taps cast the tapped item to WithdrawalListBean, hand it to the view model's selection
 * and redraw the whole list.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.videoduoduo.bean.WithdrawalListBean
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity

/** A tap on a withdrawal tier selects it, unless it was already got. */
class WithdrawalItemClickListener(private val activity: WithdrawalActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as WithdrawalListBean
        // An isGet of "1" marks a taken tier; such taps change nothing and skip the redraw.
        if (item.isGet == "1") return
        activity.viewModel.select(item)
        adapter.notifyDataSetChanged()
    }
}
