package unnamed

/**
 * The select instance that CoroutineJob.registerSelectClause registers a clause with.
 */
interface SelectCallback
