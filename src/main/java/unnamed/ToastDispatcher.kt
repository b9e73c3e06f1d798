package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Where ToastHelper sends its texts. */
interface ToastHost

/** Decides how a toast is shown. */
interface ToastCallback<T>

/** Shows toasts as the system's short Toast. */
class DefaultToastCallback : ToastCallback<Toast>

/** Marks ToastHelper's own frames when it looks for the caller in the stack. */
class StackInspector

object StackTraceProvider {
    @JvmStatic
    fun getStackTrace(): Array<StackTraceElement> = Throwable().stackTrace
}

/** Keeps track of the activity on top, which the toasts follow. */
class ToastLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    var topActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity === activity) topActivity = null
    }
}

/** Shows the latest text on the main thread (hideTask replaces a toast still showing). */
class ToastDispatcher : ToastHost {
    @JvmField
    var application: Application? = null

    @JvmField
    var lifecycleCallbacks: ToastLifecycleCallbacks? = null

    @JvmField
    var callback: ToastCallback<*>? = null

    @JvmField
    var text: CharSequence = ""

    private var toast: Toast? = null

    @JvmField
    val hideTask = Runnable {
        toast?.cancel()
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    companion object {
        @JvmField
        val handler = Handler(Looper.getMainLooper())
    }
}
