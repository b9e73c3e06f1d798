/*
 * Property reference that can also be called as a function of its receiver, as can its getter.
 */
package unnamed

import kotlin.reflect.KProperty as PropertyRef

interface Accessor<T, V> : PropertyRef<V>, (T) -> V {
  fun getter(): Getter<T, V>

  override fun call(vararg args: Any?): V

  interface Getter<T, V> : PropertyRef.Getter<V>, (T) -> V {
    override fun call(vararg args: Any?): V
  }
}
