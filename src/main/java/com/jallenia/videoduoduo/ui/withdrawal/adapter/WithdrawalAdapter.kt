/*
 * Binds each withdrawal option to a row of item_withdrawal and gives it one of three looks:
 * claimed (isGet is "1"), selected or unselected. The claimed check runs first, so a claimed row
 * never shows the selected look, even when isSelected is true. Every branch sets the visibility of
 * both iv_selected and tv_received, so a recycled row drops the state of the item it showed
 * before. Each colour change made through a shapeBuilder is passed back to the same view with
 * apply(view), and the ?. calls skip the change when the view has no builder.
 */
package com.jallenia.videoduoduo.ui.withdrawal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.bean.WithdrawalListBean
import com.cszsvideo.everybody.R

class WithdrawalAdapter: BaseQuickAdapter<WithdrawalListBean,
        BaseViewHolder>(R.layout.item_withdrawal) {
    override fun convert(holder: BaseViewHolder, item: WithdrawalListBean) {
        val cl_bg = holder.getView<ShapeConstraintLayout>(R.id.cl_bg)
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        val tv_received = holder.getView<TextView>(R.id.tv_received)
        val tv_note = holder.getView<ShapeTextView>(R.id.tv_note)
        val iv_selected = holder.getView<ImageView>(R.id.iv_selected)

        // Claimed rows are greyed out: the border, badge and amount turn grey and the received
        // marker is shown.
        if(item.isGet == "1") {
            iv_selected.visibility = View.GONE
            cl_bg.shapeBuilder?.apply {
                strokeColor = "#E0E1E3".toColor()
            }?.apply(cl_bg)
            tv_note.shapeBuilder?.apply {
                gradientStartColor = "#E0E1E3".toColor()
                gradientEndColor = "#E0E1E3".toColor()
            }?.apply(tv_note)
            tv_money.setTextColor("#ADADAD".toColor())
            tv_received.visibility = View.VISIBLE
        }else {
            tv_received.visibility = View.GONE
            tv_money.setTextColor("#333333".toColor())
            // 根据是否选中状态 设置相应的样式
            if(item.isSelected) {
                iv_selected.visibility = View.VISIBLE
                cl_bg.shapeBuilder?.apply {
                    strokeColor = "#FFB100".toColor()
                }?.apply(cl_bg)

                tv_note.shapeBuilder?.apply {
                    gradientStartColor = "#FF7E34".toColor()
                    gradientEndColor = "#FFBF31".toColor()

                }?.apply(tv_note)
            }else {
                iv_selected.visibility = View.GONE
                cl_bg.shapeBuilder?.apply {
                    strokeColor = "#DCDCDC".toColor()
                }?.apply(cl_bg)

                tv_note.shapeBuilder?.apply {
                    gradientStartColor = "#00C250".toColor()
                    gradientEndColor = "#12DC31".toColor()

                }?.apply(tv_note)
            }

        }
        // New-user wording takes priority over the type; a non-new item of type "daily" gets the
        // badge 每日领取.
        if(item.isNewUser == "1") {
            tv_note.text = "新人专享"
        }else {
            if(item.type == "once") tv_note.text = "仅领取一次" else if(item.type == "daily") tv_note.text = "每日领取"
        }

        // For money 30 the amount reads ￥30.
        tv_money.text = "￥${item.money}"
    }


}
