package unnamed

import android.app.Application
import android.content.Context

/**
 * Holds the application context from App.onCreate on.
 */
class AppContextHolder2 {
    companion object {
        lateinit var context: Context

        fun init(app: Application) {
            context = app.applicationContext
        }
    }
}
