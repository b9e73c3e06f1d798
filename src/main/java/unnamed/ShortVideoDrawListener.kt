/*
 * Adapts the DP SDK's draw-feed callbacks to an optional PlayerEventListener. Five playback or
 * page events are forwarded, and every other callback has an empty body or returns null. When
 * listener is null, all callbacks do nothing, so the SDK can be given this object before any
 * player listener exists.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler

class ShortVideoDrawListener(@JvmField val listener: PlayerEventListener?) : IDPDrawListener() {

    override fun onDPRequestStart(map: Map<String, Any>?) {
    }

    override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
    }

    override fun onDPRequestFail(i: Int, s: String?, map: Map<String, Any>?) {
    }

    override fun onChannelTabChange(i: Int) {
    }

    override fun onDPRefreshFinish() {
    }

    /**
     * Only this two-argument overload forwards page changes to onChange; the one-argument
     * onDPPageChange further down does nothing.
     */
    override fun onDPPageChange(i: Int, map: Map<String, Any>?) {
        listener?.onChange()
    }

    override fun onDPClickLike(b: Boolean, map: Map<String, Any>?) {
    }

    override fun onDPClickComment(map: Map<String, Any>?) {
    }

    override fun onDPClickShare(map: Map<String, Any>?) {
    }

    override fun onDPClickAvatar(map: Map<String, Any>?) {
    }

    override fun onDPClickAuthorName(map: Map<String, Any>?) {
    }

    override fun onDPVideoPlay(map: Map<String, Any>?) {
        // Each start of video playback reaches the listener as onPlay.
        listener?.onPlay()
    }

    override fun onDPVideoPause(map: Map<String, Any>?) {
        // A pause in the SDK becomes onPause on the listener.
        listener?.onPause()
    }

    override fun onDPVideoContinue(map: Map<String, Any>?) {
        // Resuming after a pause is reported as onContinue, which is separate from onPlay.
        listener?.onContinue()
    }

    override fun onDPVideoCompletion(map: Map<String, Any>?) {
        // Video completion is reported as onRelease, whereas onDPVideoOver stays empty.
        listener?.onRelease()
    }

    override fun onDPVideoOver(map: Map<String, Any>?) {
    }

    override fun onDPPageStateChanged(dpPageState: DPPageState?) {
    }

    override fun onCreateQuizView(viewGroup: ViewGroup?): View? {
        // Returning null gives the SDK no custom quiz view.
        return null
    }

    override fun onDPClose() {

    }

    override fun onDPListDataChange(map: Map<String, Any>?) {

    }

    override fun onDPReportResult(b: Boolean) {

    }

    override fun onDPReportResult(b: Boolean, map: Map<String, Any>?) {

    }

    override fun onDPPageChange(i: Int) {

    }

    override fun onDPSeekTo(i: Int, l: Long) {

    }

    override fun onDurationChange(l: Long) {

    }

    override fun onQuizBindData(
        view: View?,
        list: List<String>?,
        i: Int,
        i1: Int,
        iDPQuizHandler: IDPQuizHandler?,
        map: Map<String, Any>?
    ) {

    }

}
