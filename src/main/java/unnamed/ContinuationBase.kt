/*
 * Open subclass of OptionalStep with no members of its own, left open for further subclassing.
 */
package unnamed

open class ContinuationBase : OptionalStep()
