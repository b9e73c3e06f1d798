/*
 * A StateListener that can also copy itself and whose getScope may return a null StateScope.
 */
package unnamed

interface ObservableState<S> : StateListener<S> {
    fun copy(): ObservableState<S>
    fun getScope(): StateScope?
}
