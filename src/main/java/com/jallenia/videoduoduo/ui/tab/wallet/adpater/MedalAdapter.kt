/*
 * Binds medal rows in one of three states: claimed, claimable or in progress. Whether an unclaimed
 * medal is reached depends on mode: watch counters from SpStore, the cached point balance, or
 * always reached. Claimable rows start a pulse on fl_bottom and record that view in
 * animatingViews, which stopAnimations walks to cancel them. Taps on tv_receive reach the host
 * through the base adapter's child click listener.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.adpater

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.bean.MedalBean
import com.cszsvideo.everybody.R

import unnamed.AppUtils
import unnamed.AnimationHelper
import unnamed.AppHelper
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.setDrawable

class MedalAdapter(val mode: Int,list:MutableList<MedalBean>?, val
                   firstEnabled: Boolean) :
    BaseQuickAdapter<MedalBean, BaseViewHolder>(R.layout.medal_item_layout, list) {
    /**
     * Delegates to the primary constructor and then always throws, so usable instances come only
     * from the primary constructor.
     */
    @Throws(NullPointerException::class)
    constructor():this(0,null,false){
        throw NullPointerException()
    }

    init {
        // Registers tv_receive so that claim taps on any row are delivered to the child click
        // listener.
        addChildClickViewIds(R.id.tv_receive)
    }
    /**
     * Holds every fl_bottom view that convert starts pulsing, so stopAnimations can also reach
     * rows that are no longer being bound.
     */
    var animatingViews = ArrayList<View>()

    /**
     * 停止动画
     */
    fun stopAnimations() {
        animatingViews.forEach {
            AnimationHelper.cancelAnimation(it)
        }
    }
    override fun convert(holder: BaseViewHolder, item: MedalBean) {
        val btn = holder.getView<TextView>(R.id.tv_receive)
        // A recycled row may still pulse from its last medal; only a claimable one below starts it again.
        holder.getView<View>(R.id.fl_bottom).run { AnimationHelper.cancelAnimation(this); scaleX = 1f; scaleY = 1f }
        holder.setText(com.jallenia.ad.R.id.tv_title, item.title)
        // In every state the reward reads "+", then AppHelper.scaleByPoints(rewardPoint, 6), then
        // "金币".
        holder.setText(R.id.tv_reward_point, "+" + AppHelper.scaleByPoints(item.rewardPoint,6) + "金币")

        // A receiveStatus of 1 means claimed: colored icon, progress hidden and a disabled "已领取"
        // button; any other status is checked against progress below.
        if (item.receiveStatus == 1) {
            // 已领取
            Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.iv_medal))
            holder.getView<View>(R.id.fl_progress).isGone = true
            btn.apply {
                isVisible = true
                holder.setEnabled(R.id.tv_receive, false)
                holder.setTextColorRes(R.id.tv_receive, com.jallenia.ad.R.color.white)
                holder.setText(R.id.tv_receive, "已领取")
            }
        } else {
            val index = holder.layoutPosition
            val maxProgress = item.maxProgress
            // Mode 1 compares stored counters that default to 0: positions 0 to 6 use the
            // short-video count, later positions the watch duration. E.g. position 3 with
            // maxProgress 10 and a stored count of 12 is reached.
            val isReach = when (mode) {
                1 -> {
                    if (index <= 6) {
                        SpStore["today_watch_short_video_num",0] as Int >= maxProgress
                    } else {
                        SpStore["today_watch_short_video_duration",0] as Int >= maxProgress
                    }
                }

                2 -> {
                    PointInfoCache.pointInfo.point >= maxProgress
                }

                // 此类勋章不看进度，始终可领取
                3 -> {
                    true
                }

                else -> {
                    false
                }
            }

            // A reached medal gets its colored icon, the progress block hidden and an enabled
            // "可领取" button carrying icon_medal_ad.
            if (isReach){
                //可领取
                Glide.with(context).load(item.icon)
                    .into(holder.getView<ImageView>(R.id.iv_medal))
                holder.getView<View>(R.id.fl_progress).isGone = true
                btn.apply {
                    isVisible = true
                    holder.setEnabled(R.id.tv_receive, true)
                    holder.setTextColor(R.id.tv_receive, Color.parseColor("#333333"))
                    holder.setText(R.id.tv_receive, "可领取")
                    setDrawable(holder.getView<TextView>(R.id.tv_receive),R.mipmap.icon_medal_ad)
                }

                // Outside mode 3 every claimable row pulses; in mode 3 the button stays enabled,
                // but the pulse is gated by position.
                if (mode!=3){
                    animatingViews.add(holder.getView(R.id.fl_bottom))
                    AnimationHelper.startPulse(holder.getView(R.id.fl_bottom))
                }else{
                    // Position 0 pulses only if firstEnabled is true, position 1 only if SpStore
                    // bind_wx equals 1, and later positions always pulse.
                    val enabled = when (index) {
                        0 -> firstEnabled
                        1 -> {
                            SpStore["bind_wx", 0] == 1
                        }
                        else -> true
                    }

                    if (enabled){
                        animatingViews.add(holder.getView(R.id.fl_bottom))
                        AnimationHelper.startPulse(holder.getView(R.id.fl_bottom))
                    }
                }
            }  else {
                //不可领取
                Glide.with(context).load(item.iconGrey)
                    .into(holder.getView<ImageView>(R.id.iv_medal))
                holder.getView<View>(R.id.fl_progress).isVisible = true
                btn.isGone = true
                val maxProgress = item.maxProgress
                // Progress comes from the same source isReach used; mode 3 never reaches this
                // branch, and unknown modes show 0.
                val currentProgress = when (mode) {
                    1 -> if (holder.layoutPosition<=6){
                        SpStore["today_watch_short_video_num",0] as Int
                    }else{
                        SpStore["today_watch_short_video_duration",0] as Int
                    }

                    2 -> {
                        PointInfoCache.pointInfo.point
                    }

                    else -> 0
                }
                // E.g. in mode 2 with 350 points and maxProgress 1000, the bar fills to 350 of
                // 1000 and the text reads "350/1000".
                holder.getView<ProgressBar>(R.id.pb_medal).let { pb ->
                    pb.max = maxProgress
                    pb.progress = currentProgress
                }

                holder.setText(com.jallenia.ad.R.id.tv_progress, "$currentProgress/$maxProgress")

            }

        }

        // When AppUtils.config.isNetworkAvailable() returns true, the button's compound drawables
        // are cleared, so icon_medal_ad remains only when it returns false.
        if (AppUtils.config.isNetworkAvailable()) btn.setCompoundDrawables(null, null, null, null)
    }
}
