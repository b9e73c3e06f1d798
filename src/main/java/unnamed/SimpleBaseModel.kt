package unnamed

/**
 * Open and empty.
 */
open class SimpleBaseModel
