// Stands in for the ad library's (com.jallenia.ad, the maker's, not served) Kotlin helpers in its rewardvideo
// package: colour parsing and a coroutine countdown.
package com.jallenia.ad.rewardvideo

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun String.toColor(): Int = Color.parseColor(this)

/** Counts [total] seconds down on the main thread: onTick(remaining) once a second, then onFinish. */
fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    scope.launch(Dispatchers.Main) {
        for (left in total downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish()
    }
