package unnamed;

/**
 * Holds one shared listener.
 */
public class ListenerHolder {
}
