package unnamed

/** What ObservableState.getScope names; it carries no members. */
interface StateScope
