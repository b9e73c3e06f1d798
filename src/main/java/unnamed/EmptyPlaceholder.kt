/*
 * A class with no members or state; instances differ only by identity.
 */
package unnamed

class EmptyPlaceholder
