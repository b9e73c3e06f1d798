package unnamed

/** A [Parent] that hosts a dispatcher. */
interface ParentHost : Parent
