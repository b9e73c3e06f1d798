/*
 * Feeds the winner strings to the banner library, which asks for a holder and binds one string per
 * page.
 */
package com.jallenia.videoduoduo.ui.tab.guagua.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/** The winners banner: one line per recent withdrawal. */
class GuaUserAdapter(list: List<String>) : BannerAdapter<String, GuaUserAdapter.Holder>(list) {
    /**
     * The holder is the TextView itself, so binding only sets its text.
     */
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            /**
             * Filling the page both ways lets the vertical centring below place the line in the
             * middle of the banner page.
             */
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER_VERTICAL
        })

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
        holder.text.text = data
    }
}
