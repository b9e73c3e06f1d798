/*
 * Binds each ScratchCardParamBean to an item_gua_card row through BaseQuickAdapter, loading the
 * card art with Glide and writing the reward and kind labels.
 */
package com.jallenia.videoduoduo.ui.tab.guagua.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.bean.ScratchCardParamBean

/** The scratch-card list: each card's art, its reward and its kind (normal, by video, stepped). */
class GuaCardAdapter(list: MutableList<ScratchCardParamBean>) :
    BaseQuickAdapter<ScratchCardParamBean, BaseViewHolder>(R.layout.item_gua_card, list) {
    override fun convert(holder: BaseViewHolder, item: ScratchCardParamBean) {
        // With an empty img no load starts and the image view is left as it is.
        if (item.img.isNotEmpty()) Glide.with(context).load(item.img).into(holder.getView(R.id.iv_card))
        holder.setText(R.id.tv_reward, "最高${item.rewardPoint}金币")
        holder.setText(
            R.id.tv_type, when {
                item.scratchCardType == 1 -> "阶梯刮刮乐"
                item.scratchCardCondition == 1 -> "看视频刮"
                else -> "免费刮"
            }
        )
    }
}
