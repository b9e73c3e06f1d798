package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

class GetWinUsersCoroutine {
    /**
     * Sends an empty parameter map; the outcome is whatever execute returns.
     */
    suspend operator fun invoke() =
        execute {
            getApi().getWinUsers(
                HashMap<String, String>()
            )
        }
}
