package unnamed;

/**
 * The answer of a log upload.
 */
public class LogResponse {
}
