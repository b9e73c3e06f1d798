/*
 * Single-method contract that yields a ValueResult on each call to provide.
 */
package unnamed

interface ValueProvider {
    fun provide(): ValueResult
}
