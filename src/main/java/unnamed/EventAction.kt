package unnamed

/** Hands one posted event to every child node of the dispatcher. */
class EventAction(private val dispatcher: HandlerDispatcher, private val event: Event?) : () -> Unit {
    override fun invoke() {
        for (child in dispatcher.children) {
            child.onEvent(event)
        }
    }
}
