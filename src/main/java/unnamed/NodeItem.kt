package unnamed

/** An entry of a [ChildNodeSource]. */
interface NodeItem
