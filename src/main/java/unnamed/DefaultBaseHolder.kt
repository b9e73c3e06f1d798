/*
 * Open, empty subclass of SimpleBaseModel that adds no members of its own.
 */
package unnamed

open class DefaultBaseHolder : SimpleBaseModel()
