package unnamed;

/**
 * One entry of an item batch; a higher priority goes first.
 */
public class BatchItem {
    public int priority;
}
