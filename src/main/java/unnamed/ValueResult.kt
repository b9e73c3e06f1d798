package unnamed

/** What a ValueProvider hands out; it carries no members. */
interface ValueResult
