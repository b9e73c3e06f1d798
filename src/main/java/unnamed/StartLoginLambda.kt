/*
 * Zero-argument callable that, when invoked, starts LoginActivity from the captured context
 * through an explicit intent.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.jallenia.videoduoduo.ui.login.LoginActivity
import kotlin.jvm.internal.Lambda

class StartLoginLambda(
    @JvmField val context: Context
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }
}
