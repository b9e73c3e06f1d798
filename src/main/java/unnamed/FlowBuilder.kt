package unnamed

/**
 * Base of the flows built from a block (BlockFlow).
 */
abstract class FlowBuilder<T>
