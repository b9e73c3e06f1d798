/*
 * Adapts a no-argument action into a View click function that ignores the clicked view.
 */
package unnamed

import android.view.View

class ViewClickHandler(private val onClick: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick.invoke()
    }
}
