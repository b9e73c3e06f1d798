package com.jallenia.videoduoduo.ui

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run, 100 ms of its clock a step (requests answer on IO threads), until [done] holds or 10 s pass. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in 10 s")
}
