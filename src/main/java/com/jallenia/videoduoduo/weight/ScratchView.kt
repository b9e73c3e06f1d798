package com.jallenia.videoduoduo.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A scratch coating over a card's cells: a finger wipes it away cell by cell (a 10 x 10 grid); once half of it is
 * gone the clear listener runs once. clearAnim removes the rest, reset puts the coating back.
 */
class ScratchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val wiped = BooleanArray(GRID * GRID)
    private val paint = Paint().apply { color = Color.parseColor("#C0C0C0") }
    var onClear: ((ScratchView) -> Unit)? = null
        private set
    private var cleared = false

    fun setOnClearListener(listener: (ScratchView) -> Unit) {
        onClear = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0 || cleared) return true
        val column = (event.x * GRID / width).toInt()
        val row = (event.y * GRID / height).toInt()
        for (r in row - 1..row + 1) for (c in column - 1..column + 1)
            if (r in 0 until GRID && c in 0 until GRID) wiped[r * GRID + c] = true
        invalidate()
        if (wiped.count { it } * 2 >= wiped.size) {
            cleared = true
            onClear?.invoke(this)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val w = width / GRID.toFloat()
        val h = height / GRID.toFloat()
        for (i in wiped.indices) if (!wiped[i])
            canvas.drawRect(i % GRID * w, i / GRID * h, (i % GRID + 1) * w, (i / GRID + 1) * h, paint)
    }

    /** Removes what is left of the coating. */
    fun clearAnim() {
        wiped.fill(true)
        animate().alpha(0f).setDuration(300).start()
        invalidate()
    }

    /** A fresh coating, ready to scratch again. */
    fun reset() {
        wiped.fill(false)
        cleared = false
        animate().cancel()
        alpha = 1f
        invalidate()
    }

    private companion object {
        const val GRID = 10
    }
}
