package unnamed

import kotlin.Function

/**
 * Reflection for a function or a constructor.
 */
interface ReflectFunction<out R> : ReflectCallable<R>, Function<R> {
  /**
   * Overrides the inherited call; arguments arrive as one vararg array.
   */
  override fun call(vararg args: Any?): R

  fun isInline(): Boolean

  override val isSuspend: Boolean

  fun isOperator(): Boolean

  fun isInfix(): Boolean

  fun isExternal(): Boolean
}
