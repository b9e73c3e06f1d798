package unnamed

/**
 * Open and empty; everything comes from CollectionSizeKt.
 */
open class SimpleBaseModel : CollectionSizeKt()
