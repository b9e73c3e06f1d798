/*
 * Holds a cause together with a handled flag kept in a volatile int. The int lets the companion's
 * field updater change the flag atomically.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class CompletedExceptionally(
	val cause: Throwable,
	handled: Boolean
) {
	companion object {
		/**
		 * The updater finds the field by the name "_handled", so renaming that field makes
		 * newUpdater throw when the class initializes.
		 */
		@JvmField
		val handledUpdater: AtomicIntegerFieldUpdater<CompletedExceptionally> =
			AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
	}

	@Volatile
	private var _handled: Int = if (handled) 1 else 0

	val handled: Boolean
		get() = _handled != 0

	final override fun toString(): String = "${javaClass.simpleName}[$cause]"
}
