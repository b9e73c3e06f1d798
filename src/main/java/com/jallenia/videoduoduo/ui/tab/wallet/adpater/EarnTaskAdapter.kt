/*
 * Binds daily earning-task rows: each item is cast to TaskCenterData.PointDailyTask, default name,
 * intro, reward and action texts are written first, and a branch on task.type then loads the icon
 * and overrides some of those texts. The adapter passes layout id 0 to BaseQuickAdapter and has
 * only a protected constructor.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.adpater

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.cszsvideo.everybody.R

import unnamed.AppHelper

/**
 * 赚钱任务
 */
class EarnTaskAdapter  protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items are typed Any?, so a null item or an item of any other type fails this cast with
        // an exception during binding.
        val task = item as TaskCenterData.PointDailyTask
        holder.setVisible(R.id.ll_gold, true)
        // The default name carries progress, e.g. title "Read" with 2 of 5 done becomes "Read
        // 2/5"; types 1, 6 and 7 replace it with the bare title, while type 2 keeps it.
        holder.setText(com.jallenia.ad.R.id.tv_name, task.title + " " + task.completeNumber + "/" + task.total)
            .setText(R.id.tv_intro, task.desc)
        holder.setText(R.id.tv_reward_point, "最高"+task.point)
        holder.setText(R.id.tv_action, "去完成")
        // Types other than 1, 2, 6 and 7 keep the default texts and load no icon here.
        when (task.type) {
            1 -> {
                Glide.with(context).load(R.mipmap.icon_task_medal)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                holder.setText(com.jallenia.ad.R.id.tv_name,task.title)
            }
            2 -> {
                Glide.with(context).load(R.mipmap.icon_wallet_video)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                // Completion is checked as completeNumber >= total, so 3/3 and an over-count of
                // 4/3 both show "已完成"; otherwise "去完成" stays.
                if (task.completeNumber >= task.total) {
                    holder.setText(R.id.tv_action, "已完成")
                }
                holder.setText(R.id.tv_reward_point,"最高"+task.point )
                // This later setText wins, so a type-2 row shows "+" and
                // AppHelper.scaleByPoints(point, 6) instead of the "最高" text.
                holder.setText(
                    R.id.tv_reward_point,
                    "+" + AppHelper.scaleByPoints(task.point,6)
                )

            }
            6 ->{

                Glide.with(context).load(R.mipmap.icon_task_lunch)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                holder.setText(R.id.tv_action,"去吃饭").setText(
                    com.jallenia.ad.R.id.tv_name, "${task.title}")
                    .setText(R.id.tv_intro,task.desc)
            }
            7 ->{
                Glide.with(context).load(R.mipmap.icon_task_sleep)
                    .into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
                holder.setText(
                    com.jallenia.ad.R.id.tv_name, "${task.title}")
                    .setText(R.id.tv_intro,task.desc)
                    .setText(R.id.tv_action,"去睡觉")
            }
        }
    }

}
