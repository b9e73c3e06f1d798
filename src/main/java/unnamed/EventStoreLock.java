package unnamed;

/**
 * The lock that guards creating the shared EventStore.
 */
public final class EventStoreLock {
    private EventStoreLock() {
    }
}
