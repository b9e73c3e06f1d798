package unnamed

/**
 * What ThreadLocalHolder keeps for the current thread.
 */
abstract class ThreadReferenceBase
