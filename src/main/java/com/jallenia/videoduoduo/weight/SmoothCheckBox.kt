/*
 * Keeps two flags: checked, the Checkable state, and tickShown, whether the tick is drawn.
 * setChecked updates checked at once and tells the listener. The tick waits for TickTask, which is
 * posted to the view's queue, so a newly checked box first draws as a plain filled circle. Clicks
 * toggle through setChecked, the same path that calls from code take.
 */
package com.jallenia.videoduoduo.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * A round check box: a ring when unchecked, a filled circle with a tick when checked. The tick is
 * drawn by delayedTask once the box turns checked; each change is reported to the listener.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), Checkable {

    interface OnCheckedChangeListener {
        fun onChecked()
        fun onUnchecked()
    }

    /** Draws the tick of a checked box. */
    inner class TickTask {
        fun execute() {
            // Reads isChecked when the task runs, not when it was posted: if the box was unchecked
            // in between, the tick stays hidden.
            tickShown = isChecked
            invalidate()
        }
    }

    val delayedTask = TickTask()
    private var checked = false
    private var tickShown = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    init {
        setOnClickListener { toggle() }
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        listener = l
    }

    override fun isChecked() = checked

    override fun setChecked(value: Boolean) {
        // Setting the current state again changes nothing and fires no callback.
        if (value == checked) return
        checked = value
        // Hidden on every change; on a check, the posted task turns it back on.
        tickShown = false
        if (value) post { delayedTask.execute() } else invalidate()
        // The listener hears the change in the same call, before the tick appears.
        if (value) listener?.onChecked() else listener?.onUnchecked()
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is inset by the stroke width so the circle stays inside the view. For
        // example, a 40-pixel box gives a radius of 20 - 4 = 16.
        val r = minOf(width, height) / 2f - paint.strokeWidth
        paint.color = if (checked) Color.rgb(255, 89, 25) else Color.LTGRAY
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        if (tickShown) {
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            val tick = Path()
            // The tick's points are fractions of the width and height, so the tick scales with the
            // box.
            tick.moveTo(width * 0.28f, height * 0.52f)
            tick.lineTo(width * 0.44f, height * 0.68f)
            tick.lineTo(width * 0.72f, height * 0.36f)
            canvas.drawPath(tick, paint)
        }
    }
}
