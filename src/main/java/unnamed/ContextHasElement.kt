package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Fold step that becomes true once any element is a CopyableThreadContextElement.
 */
object ContextHasElement : Function2<Boolean, CoroutineContext.Element, Boolean> {
  override fun invoke(acc: Boolean, element: CoroutineContext.Element): Boolean {
    return acc || element is CopyableThreadContextElement<*>
  }
}
