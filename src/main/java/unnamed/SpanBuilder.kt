package unnamed

/** The style of one piece of a [SpanDsl] text: its colour and its click action (none: plain). */
class SpanBuilder {
    var color: Int? = null
    var onClick: (() -> Unit)? = null
}
