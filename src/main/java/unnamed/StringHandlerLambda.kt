/*
 * Forwards every string it receives to ToastHelper.show.
 */
package unnamed

object StringHandlerLambda : Function1<String, Unit> {
    override fun invoke(it: String) {
        ToastHelper.show(it)
    }
}
