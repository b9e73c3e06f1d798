/*
 * Gives the fixed key name of the saved count.
 */
package unnamed

object SpKeys {
    fun savedCountKey(): String = "saved_count"
}
