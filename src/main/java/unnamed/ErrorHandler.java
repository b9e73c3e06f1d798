package unnamed;

/**
 * Receives a failure together with the value it belongs to.
 */
public interface ErrorHandler {
    void handle(Object outer, Throwable error);
}
