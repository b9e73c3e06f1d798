package unnamed;

/**
 * The header of an item batch.
 */
public class BatchHeader {
}
