/*
 * Holds two shared, static linked lists: pending tasks and pending names, created once when the
 * class loads.
 */
package unnamed;

import java.util.LinkedList;

public final class PendingQueues {
    public final static LinkedList<PendingTask> pendingTasks;
    public final static LinkedList<String> pendingNames;

    static {
        pendingTasks = new LinkedList<>();
        pendingNames = new LinkedList<>();
    }
}
