package unnamed

/** Takes events, and makes the child nodes that receive them. */
interface EventSink {
    fun post(event: Event?)

    fun createChild(name: String?, id: Int, indexKey: List<Comparable<Any>>?, initialParams: List<*>?): ChildNode
}
