/*
 * Fetches the win users through execute, sending an empty parameter map.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

class GetWinUsersCoroutine {
    suspend operator fun invoke() =
        execute {
            api.getWinUsers(
                HashMap<String, String>()
            )
        }
}
