/*
 * Gives items in a two-column grid fixed pixel gaps, picking each side's offset only from the
 * item's adapter position.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 功能描述：分割线
 */
class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {

    private val spanCount: Int = 2
    private val spacing: Int = 7


    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // 左侧和右侧的间距
        outRect.left = if (position % spanCount != 0) spacing else 0
        // The column is position % spanCount. Position 3 is column 1, so it gets left 7 and right
        // 0. Positions 0 and 1 get no top or bottom gap.
        outRect.right = if (position % spanCount != spanCount - 1) spacing else 0

        // 顶部和底部的间距
        outRect.top = if (position >= spanCount) spacing else 0
        outRect.bottom = if (position >= spanCount) spacing else 0
    }
}
