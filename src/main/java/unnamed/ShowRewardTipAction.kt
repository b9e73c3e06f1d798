/*
 * Overlays a tip view on the decor view of an Activity chosen at call time. It first checks
 * whether the app's process is in the foreground. If so, it picks the newest unfinished Activity
 * from AppContextHolder.activityList, falls back to a reflective lookup of an unpaused Activity,
 * and finally falls back to the application context. The tip is added only when the chosen context
 * is an Activity whose decor view is a ViewGroup; otherwise the call does nothing.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.cszsvideo.everybody.R
import java.lang.reflect.InvocationTargetException

class ShowRewardTipAction(
    private val activity: AdBaseActivity<BaseViewModel<*>, ViewDataBinding>
) : () -> Unit {

    override fun invoke() {
        val am = AppContextHolder.context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Set only when a running process has foreground importance and the same name as the app's
        // package.
        var isRunningFG = false
        val appProcesses = am.runningAppProcesses
        // runningAppProcesses can return null, so it is checked before looping.
        if (appProcesses != null && appProcesses.isNotEmpty()) {
            for (appProcess in appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == AppContextHolder.context.packageName) {
                    isRunningFG = true
                    break
                }
            }
        }

        var contextWrapper: ContextWrapper? = null
        if (isRunningFG) {
            // 从后往前查找未结束的 Activity
            val stack = AppContextHolder.activityList
            if (stack.isNotEmpty()) {
                // Walks from the last entry back and takes the first Activity that is neither
                // finishing nor destroyed.
                for (i in stack.indices.reversed()) {
                    val candidate = stack[i]
                    if (!candidate.isFinishing && !candidate.isDestroyed) {
                        contextWrapper = candidate
                        break
                    }
                }
            }

            // 通过反射从 ActivityThread 查找未暂停的 Activity
            if (contextWrapper == null) {
                val found = findActivityByReflection()
                if (found != null) {
                    // Any Activity found by reflection is removed from activityList before it is
                    // used.
                    AppContextHolder.activityList.remove(found)
                }
                contextWrapper = found
            }

            if (contextWrapper == null) {
                // Last resort: the application context, which leads to the tip being shown only if
                // it is itself an Activity.
                contextWrapper = AppContextHolder.context as ContextWrapper
            }
        } else {
            // When the app is not in the foreground, no Activity search is made at all.
            contextWrapper = AppContextHolder.context as ContextWrapper
        }

        if (contextWrapper is Activity) {
            // Create a new View and show it in the stack top Activity
            val container = contextWrapper.window.decorView
            if (container is ViewGroup) {
                // Inflated with the action's own Activity inflater and a null root, so layout
                // params from the XML root are not applied.
                val tipView = this.activity.layoutInflater.inflate(R.layout.layout_settings_tip, null)
                val tvTip = tipView.findViewById<TextView>(R.id.tv_tip)
                val business = SpStore.get("report_id_business_id", "") as String
                // The stored business id is placed into the tip text through the %s placeholder.
                tvTip.text = String.format("奖励申请中(%s)...请勿退出", business)
                // Adding to the decor view puts the tip over the whole window content.
                container.addView(tipView)
            }
        }
    }

    /**
     * Reads ActivityThread's private mActivities map and returns the Activity of the first record
     * whose paused flag is false. If no record qualifies, or a reflection lookup throws one of the
     * caught exceptions, it returns null.
     */
    private fun findActivityByReflection(): Activity? {
        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val target = clazz.getMethod("currentActivityThread").invoke(null)
            val mActivities = clazz.getDeclaredField("mActivities")
            mActivities.isAccessible = true

            // Records are visited in the map's own iteration order, so "first unpaused" depends on
            // that order.
            val map = mActivities[target] as Map<*, *>
            for (o in map.values) {
                val pausedField = o!!.javaClass.getDeclaredField("paused")
                pausedField.isAccessible = true
                val mPaused = pausedField.getBoolean(o)
                if (mPaused) {
                    continue
                }
                val activityField = o.javaClass.getDeclaredField("activity")
                activityField.isAccessible = true
                return activityField[o] as Activity
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return null
    }
}
