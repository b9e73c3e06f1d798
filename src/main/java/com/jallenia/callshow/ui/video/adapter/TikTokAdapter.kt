package com.jallenia.callshow.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.callshow.bean.VideoMultiItem
import com.cszsvideo.everybody.R

/**
 * Pages of the vertical video pager. The views named in [hideViewIds] are hidden on every page, and
 * the title label shows only when [showVideoLabel] is set.
 */
class TikTokAdapter(
    data: MutableList<VideoMultiItem>,
    private val hideViewIds: MutableList<Int>,
    private val showVideoLabel: Boolean
) : BaseMultiItemQuickAdapter<VideoMultiItem, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_tiktok)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The fragment finds the holder of a page through the item view's tag.
        viewHolder.itemView.tag = viewHolder
    }

    override fun convert(holder: BaseViewHolder, item: VideoMultiItem) {
        holder.setText(R.id.tv_title, item.videoBean?.title ?: "")
        holder.setGone(R.id.tv_title, !showVideoLabel)
        for (id in hideViewIds) {
            holder.itemView.findViewById<View>(id)?.visibility = View.GONE
        }
    }
}
