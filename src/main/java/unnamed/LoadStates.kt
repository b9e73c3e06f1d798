package unnamed

/** The primary state a [LoadState] holds. */
interface PrimaryState

/** The secondary state a [LoadState] holds. */
interface SecondaryState
