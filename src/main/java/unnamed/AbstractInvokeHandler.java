package unnamed;

import kotlinx.coroutines.NotCompleted;

/**
 * Adds no members; combines ErrorHandler2 with the NotCompleted marker type.
 */
public abstract class AbstractInvokeHandler extends ErrorHandler2 implements NotCompleted {
}
