/*
 * Declares AppBase as an open subclass of ThemeUtils that adds no members.
 */
package unnamed

open class AppBase : ThemeUtils()
