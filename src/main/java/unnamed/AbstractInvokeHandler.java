package unnamed;

/**
 * Adds no members; combines ErrorHandler2 with the StateMarker type.
 */
public abstract class AbstractInvokeHandler extends ErrorHandler2 implements StateMarker {
}
