/*
 * Binds wallet task rows from TaskCenterData.PointDailyTask items: each bind resets the shared
 * views to defaults, then a branch on item.type loads the icon and overrides the name, reward and
 * action texts. Types 2 and 4 may also reveal the iv_video_ad marker, depending on
 * AppUtils.config.isNetworkAvailable().
 */
package com.jallenia.videoduoduo.ui.tab.wallet.adpater

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.cszsvideo.everybody.R

import unnamed.AppUtils
import unnamed.AppHelper

class TaskAdapter(list: ArrayList<TaskCenterData.PointDailyTask>?) :
    BaseQuickAdapter<TaskCenterData.PointDailyTask, BaseViewHolder>(
        R.layout.task_item_layout,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: TaskCenterData.PointDailyTask) {
        // Views are recycled, so every bind first resets the action text and background, name and
        // reward text and hides iv_video_ad before the type branch.
        holder.getView<TextView>(R.id.tv_action).setText("去赚钱")
        holder.setBackgroundResource(R.id.tv_action, 0)
        // The default name carries progress, e.g. "Share 1/3", and the reward is "+" followed by
        // the points passed through AppHelper.scaleByPoints with 6; type branches may replace
        // both.
        holder.setText(
            com.jallenia.ad.R.id.tv_name,
            item.title + " " + item.completeNumber + "/" + item.total
        )
            .setText(R.id.tv_intro, item.desc)
            .setText(
                R.id.tv_reward_point,
                "+" + AppHelper.scaleByPoints(item.point, 6)
            )
        holder.setGone(R.id.iv_video_ad, true)
        // Types other than 1 to 4 keep these defaults and load no icon.
        when (item.type) {
            1 -> {
                Glide.with(context).load(R.mipmap.icon_task_medal)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                holder.setText(com.jallenia.ad.R.id.tv_name, item.title)
                // Type 1 shows the bare title and "最高" followed by the unscaled points.
                holder.setText(R.id.tv_reward_point,"最高"+item.point )
                holder.setText(R.id.tv_action,"去赚钱")

            }

            2 -> {
                Glide.with(context).load(R.mipmap.icon_wallet_video)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                // Video tasks show their progress in parentheses, e.g. "看视频(2/5)".
                holder.setText(
                    com.jallenia.ad.R.id.tv_name,
                    "看视频(${item.completeNumber}/${item.total})"
                )
                holder.setText(R.id.tv_action,"去赚钱")
                // A task is done when completeNumber >= total: the action then reads "已完成" on the
                // complete background; otherwise iv_video_ad shows only when isNetworkAvailable()
                // returns false.
                if (item.completeNumber >= item.total) {
                    holder.getView<TextView>(R.id.tv_action).setText("已完成")
                    holder.setBackgroundResource(
                        R.id.tv_action,R.drawable.wallet_btn_bg_complete_shape)
                } else {

                    if (!AppUtils.config.isNetworkAvailable()) holder.setGone(R.id.iv_video_ad, false)

                }

            }

            3 -> {
                Glide.with(context).load(R.mipmap.icon_wallet_write)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                holder.setText(com.jallenia.ad.R.id.tv_name, "填写邀请码")
                // Invite-code and invite rows show the raw point value, with no "+" and no
                // scaling.
                holder.setText(R.id.tv_reward_point, "${item.point}")
                    .setText(R.id.tv_action,"去填写")
            }

            4 -> {
                Glide.with(context).load(R.mipmap.icon_wallet_invite)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                // Both branches set the same name; the only difference is that an unreceived
                // invite also shows iv_video_ad when isNetworkAvailable() returns false.
                if (item.received) {
                    holder.setText(com.jallenia.ad.R.id.tv_name, "邀请赚金币")
                } else {
                    holder.setText(com.jallenia.ad.R.id.tv_name, "邀请赚金币")
                    if (!AppUtils.config.isNetworkAvailable()) holder.setGone(R.id.iv_video_ad, false)
                }
                holder.setText(R.id.tv_reward_point, "${item.point}")
                    .setText(R.id.tv_action,"去邀请")
            }
        }

    }
}
