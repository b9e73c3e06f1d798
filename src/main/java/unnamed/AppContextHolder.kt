/*
 * Keeps the application context and a list of live activities, filled by lifecycle callbacks that
 * init registers.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Holds the application context from App.onCreate on.
 */
class AppContextHolder {
    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        fun init(app: Application) {
            context = app.applicationContext
            // The list is emptied before the callbacks are registered, so it starts empty at each
            // init.
            activityList.clear()
            app.registerActivityLifecycleCallbacks(activityTracker)
        }

        /** Live activities, oldest first (ShowRewardTipAction looks for the newest one still running). */
        val activityList = ArrayList<Activity>()

        /**
         * Only creation and destruction change the list, so it holds every activity created and
         * not yet destroyed, paused and stopped ones included.
         */
        private val activityTracker = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activityList.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { activityList.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }
    }
}
