/*
 * Declares no members of its own; it only extends Annotatable.
 */
package unnamed

interface ChannelSource : Annotatable
