/*
 * Shows the user's withdrawal records in a vertical list. initView sets up the status bar, title,
 * list layout, divider and adapter, then asks the view model to load. initDataObserver watches
 * withdrawalRecords and hands each emitted list to the adapter, switching the empty layout on or
 * off first. The adapter field is shared by both methods and is only assigned in initView.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRecordBinding
import com.jallenia.videoduoduo.ui.withdrawal.adapter.WithdrawalRecordAdapter
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRecordActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class WithdrawalRecordActivity :
    AdBaseActivity<WithdrawalRecordActivityViewModel, ActivityWithdrawalRecordBinding>() {
    companion object {
        const val defaultType = 0
    }

    var adapter: WithdrawalRecordAdapter? = null

    override fun getLayoutId(): Int = com.cszsvideo.everybody.R.layout.activity_withdrawal_record

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.toolbar)
            .statusBarDarkFont(true)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text="提现记录"
        val recyclerView = binding.recyclerView
        // 设置 Layout Manager
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // 添加分割线
        val dividerSize = 1f // 设置分割线宽度
        val color = "#EDEDED" // 设置分割线颜色
        // The 1dp width is converted with the system display metrics and then truncated by toInt:
        // at density 3.0 it becomes 3 px, and at 2.75 it becomes 2 px.
        val builder = HorizontalDividerItemDecoration.Builder(recyclerView.context)
            .size(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, Resources.getSystem().displayMetrics).toInt())
            .color(color.toColor())
            .showLastDivider()
        // Because of showLastDivider, a line is also drawn under the last row.
        recyclerView.addItemDecoration(builder.build()) // 添加分割线

        // 初始化 Adapter
        adapter = WithdrawalRecordAdapter()
        recyclerView.adapter = adapter
        findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_back).setOnClickListener {
            finish()
        }
        // Results arrive through withdrawalRecords, which is observed in initDataObserver.
        viewModel.loadData()
    }

    override fun initDataObserver() {
        viewModel.withdrawalRecords.observe(this) { list ->
            if (list.isEmpty()){
                // An empty list installs the common empty layout. setList below still runs, so the
                // adapter's rows are cleared as well.
                adapter?.setEmptyView(com.cszsvideo.everybody.R.layout.common_empty_layout)
            }else{
                // Non-empty data removes any empty view left over from an earlier empty emission.
                adapter?.removeEmptyView()
            }
            adapter?.setList(list)
        }
    }


}
