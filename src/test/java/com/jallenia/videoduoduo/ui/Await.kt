package com.jallenia.videoduoduo.ui

import android.os.Looper
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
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

/** The newest toast's text, once ToastHelper's 200 ms delay has passed. */
fun toast(): String? {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** Signs a user in at the stand-in backend by a one-click token for [number]; the privacy agreement is accepted. */
fun login(number: String) = kotlinx.coroutines.runBlocking {
    unnamed.SpStore.put("token", (unnamed.doOneClickLogin("$number.n") as Result.Success<LoginInfoBean>).data.token)
    unnamed.SpStore.put("isAgreePolicy", true)
}

/** A row of [adapter] bound to item 0 and then recycled for item 1, as scrolling does. */
fun <VH : androidx.recyclerview.widget.RecyclerView.ViewHolder> rebound(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<VH>): VH {
    val rv = androidx.recyclerview.widget.RecyclerView(org.robolectric.RuntimeEnvironment.getApplication())
    rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(rv.context)
    rv.adapter = adapter
    return adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 1) }
}

/** The signed-in user's points as the backend holds them. */
fun points() = kotlinx.coroutines.runBlocking { (execute { api.pointInfo(hashMapOf<String, String>()) } as Result.Success).data.point }

/** The ad stand-in's console lines ("[ad stand-in] ... shown"), what the user saw of ads while [block] ran. */
fun adsShown(block: () -> Unit): List<String> {
    val console = System.out
    val out = java.io.ByteArrayOutputStream()
    System.setOut(java.io.PrintStream(out, true))
    try {
        block()
    } finally {
        System.setOut(console)
    }
    return out.toString().lines().filter { it.startsWith("[ad stand-in]") }
}
