/*
 * A ViewPager whose swipe paging stays off until setCanScrollFlag(true) is called, because
 * canScroll starts out false.
 */
package com.jallenia.videoduoduo.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var canScroll = false
    /**
     * While scrolling is off, returning false here and in onTouchEvent leaves touches to the child
     * views, so the pager never moves on a swipe; page changes made in code are not affected.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (canScroll) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setCanScrollFlag(canScroll: Boolean) {
        this.canScroll = canScroll
    }


}
