package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.main.MainActivity

/** Main-screen tab item: a click shows the tab at [index]. */
class TabClickListener(private val activity: MainActivity, private val index: Int, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.selectTab(index)
    }
}
