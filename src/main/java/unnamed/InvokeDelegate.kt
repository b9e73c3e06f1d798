/*
 * Wraps a plain function so it can be passed as a Lambda; invoking it runs the function.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class InvokeDelegate(
	val action: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		action()
	}
}
