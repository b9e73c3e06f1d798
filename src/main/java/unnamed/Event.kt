package unnamed

/** One event posted to an [EventSink]; [name] says what happened. */
class Event(@JvmField val name: String?)
