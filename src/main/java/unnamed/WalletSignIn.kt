/*
 * Suspending sign-in that runs api.doSign inside execute and returns execute's result.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

suspend fun signIn() = execute { api.doSign() }
