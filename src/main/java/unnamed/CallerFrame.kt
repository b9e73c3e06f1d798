/*
 * Links a frame to an optional outer frame, forming a chain ending at null.
 */
package unnamed

interface CallerFrame {
    val callerFrame: CallerFrame?
}
