package unnamed

import android.os.Handler
import android.os.Message
import com.jallenia.videoduoduo.event.WatchVideoMinuteEvent
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import org.greenrobot.eventbus.EventBus

/**
 * Delayed messages of the home feed: 1 (just after start) shows the ring's circle count, 2 (a second
 * after a video ended) starts the ring again when a video is playing once more, 3 (each minute) counts a minute
 * watched while a video plays.
 */
class VideoHandlerCallback(private val fragment: ShortVideoFragment, private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> fragment.mDataBinding.tvProgressNum.text = "${fragment.cycleIndex}/${fragment.cycleSize}"
            2 -> if (fragment.isVideoPlaying) fragment.launchPackageRequest("replay")
            3 -> {
                if (fragment.isVideoPlaying) {
                    fragment.countTodayWatch("today_watch_short_video_duration")
                    EventBus.getDefault().post(WatchVideoMinuteEvent())
                }
                fragment.sendDelayedMessage(3, 60_000L)
            }
            else -> return false
        }
        return true
    }
}
