package unnamed;

/**
 * A handle to a scheduled task.
 */
public class TaskHandle {
}
