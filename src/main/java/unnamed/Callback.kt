/*
 * Single-method callback contract whose onCallback takes no arguments and returns nothing.
 */
package unnamed

interface Callback {
    fun onCallback()
}
