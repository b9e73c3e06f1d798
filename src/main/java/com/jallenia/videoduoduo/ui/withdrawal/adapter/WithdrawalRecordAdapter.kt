/*
 * Fills a withdrawal record row with a date, an amount, a title and colour chosen from
 * withdrawStatus, and a label chosen from unique_code. Status and label are picked in separate
 * when blocks, so the colour and the label are chosen independently of each other. Both when
 * blocks end in an else branch that still writes text, so a recycled row never keeps its old title
 * or label.
 */
package com.jallenia.videoduoduo.ui.withdrawal.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.bean.RecordBean
import com.cszsvideo.everybody.R

class WithdrawalRecordAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_withdrawal_record){
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        val tv_date = holder.getView<TextView>(R.id.tv_date)
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        val tv_title = holder.getView<TextView>(com.jallenia.ad.R.id.tv_title)
        val tv_status = holder.getView<TextView>(R.id.tv_status)
        // A null create_time shows as an empty date rather than the text null.
        tv_date.text = item.create_time?:""
        tv_money.text = "${item.money}"

        // Status 1 is shown in green and 2 in red; any other value is shown in orange as still
        // under review. The title, status and amount always share one colour.
        when(item.withdrawStatus) {
            1->{
                // 提现成功
                tv_title.text = "提现成功"
                tv_title.setTextColor("#34D393".toColor())
                tv_status.setTextColor("#34D393".toColor())
                tv_money.setTextColor("#34D393".toColor())
            }
            2->{

                // 提现失败
                tv_title.text = "提现失败"
                tv_title.setTextColor("#FF0000".toColor())
                tv_status.setTextColor("#FF0000".toColor())
                tv_money.setTextColor("#FF0000".toColor())
            }
            else-> {
                // 提现审核中
                tv_title.text = "提现审核中"
                tv_title.setTextColor("#FF5C03".toColor())
                tv_status.setTextColor("#FF5C03".toColor())
                tv_money.setTextColor("#FF5C03".toColor())
            }
        }

        when(item.unique_code) {
            "withdraw_once_30"-> {
                tv_status.text = "新人专享"
            }
            "withdraw_daily_30"-> {
                tv_status.text = "每日领取"
            }
            else-> {
                tv_status.text = ""
            }
        }

    }
}
