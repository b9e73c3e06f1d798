/*
 * Singleton callback that accepts a GetVideoBean and does nothing with it.
 */
package unnamed

import com.jallenia.videoduoduo.bean.GetVideoBean

object VideoBeanIgnoreAction : (GetVideoBean) -> Unit {
    override fun invoke(it: GetVideoBean) {
    }
}
