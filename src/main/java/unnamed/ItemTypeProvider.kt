/*
 * Exposes an integer item type for whatever implements it.
 */
package unnamed

interface ItemTypeProvider {
  val itemType: Int
}
