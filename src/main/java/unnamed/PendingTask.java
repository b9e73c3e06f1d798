package unnamed;

/**
 * A task queued until its SDK is ready to run it.
 */
public class PendingTask {
}
