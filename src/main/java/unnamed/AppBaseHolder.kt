/*
 * Open subclass of AppBase that adds no members of its own.
 */
package unnamed

open class AppBaseHolder : AppBase()
