package unnamed

/** One row of the duplicatelog table. */
class DuplicateLogEntry(val path: String?, val insertTime: Long)
