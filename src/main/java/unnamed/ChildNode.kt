package unnamed

/** A child of a [HandlerDispatcher]: its name, id, sorted index key and parameters; it keeps the events it got. */
class ChildNode(
    @JvmField val name: String?,
    @JvmField val id: Int,
    @JvmField val indexKey: List<Comparable<Any>>?,
    @JvmField val params: List<*>?,
    @JvmField val owner: Parent,
    @JvmField val dispatcher: HandlerDispatcher,
) {
    @JvmField
    val events = ArrayList<Event?>()

    fun onEvent(event: Event?) {
        events.add(event)
    }
}
