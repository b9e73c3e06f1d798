/*
 * Draws an arc starting at the top whose sweep follows currentValue. The value setter moves
 * currentValue toward the target with a ValueAnimator that redraws on each frame.
 */
package com.jallenia.videoduoduo.weight.circleprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Progress ring from 0 to 100. Setting [value] animates the ring there over the anim time;
 * [currentValue] is the value drawn, set directly with no animation.
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var currentValue = 0f
    private var animTime = 1000L
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = Color.RED
    }
    private val oval = RectF()

    var value: Float = 0f
        set(target) {
            field = target
            // Cancelling first lets a new target start from wherever the previous animation had
            // reached, since currentValue holds that point.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(currentValue, target).apply {
                duration = animTime
                addUpdateListener {
                    currentValue = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }

    /**
     * Affects only animations started afterwards.
     */
    fun setAnimTime(millis: Int) {
        animTime = millis.toLong()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the stroke is inset on each side so the 8-pixel ring stays inside the view.
        val half = paint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        // -90 starts the arc at the top; a currentValue of 25 sweeps 360 * 25 / 100 = 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90f, 360f * currentValue / 100f, false, paint)
    }
}
