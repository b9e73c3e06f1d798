package unnamed

/** Base of ToggleableBase; it carries no members. */
abstract class BaseComponent
