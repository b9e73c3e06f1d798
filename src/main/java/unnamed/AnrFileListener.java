package unnamed;

/**
 * Hears about files written to the ANR trace directory.
 */
public interface AnrFileListener {
}
