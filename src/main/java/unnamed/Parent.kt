package unnamed

/** The owner of a [HandlerDispatcher]'s child nodes. */
interface Parent
