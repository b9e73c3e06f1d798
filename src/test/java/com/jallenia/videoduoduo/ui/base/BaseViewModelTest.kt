/*
 * Checks BaseViewModel.launch: the request runs off the main thread, and its outcome reaches the
 * result or error lambda on the main thread. deliver records which lambda fired and with what
 * value, idling the main looper in 10 ms steps for up to 5 s of real time.
 */
package com.jallenia.videoduoduo.ui.base

import android.os.Looper
import com.jallenia.videoduoduo.net.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val model = BaseViewModel<Any>()

    /** Runs launch and waits (looping the main thread) until a lambda was called; returns what it got. */
    private fun <T> deliver(request: suspend () -> Result<T>): Pair<String, Any?> {
        var got: Pair<String, Any?>? = null
        var requestThread: Thread? = null
        model.launch({ requestThread = Thread.currentThread(); request() }, {
            assertSame(Looper.getMainLooper().thread, Thread.currentThread())
            got = "result" to it
        }, {
            assertSame(Looper.getMainLooper().thread, Thread.currentThread())
            got = "error" to it
        })
        val end = System.currentTimeMillis() + 5000
        while (got == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        // The request must not have run on the main thread.
        org.junit.Assert.assertNotSame(Looper.getMainLooper().thread, requestThread)
        // Throws if neither lambda fired within the 5 s.
        return got!!
    }

    @Test
    fun successFailureAndErrorResultsGoToTheResultLambdaOnTheMainThread() {
        // Success, Failure and Error all go to the result lambda; only a thrown exception reaches
        // the error lambda, as the next test shows.
        assertEquals("result" to Result.Success("data"), deliver { Result.Success("data") })
        assertEquals("result" to Result.Failure("余额不足"), deliver { Result.Failure("余额不足") })
        val e = IllegalStateException("down")
        assertEquals("result" to Result.Error(e), deliver<Nothing> { Result.Error(e) })
    }

    @Test
    fun aThrowingRequestGoesToTheErrorLambda() {
        val e = IllegalStateException("no network")
        assertEquals("error" to e, deliver<String> { throw e })
    }
}
