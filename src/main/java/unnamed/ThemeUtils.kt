package unnamed

/** Base of AppBase; it carries no members. */
open class ThemeUtils
