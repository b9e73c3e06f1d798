/*
 * Orders BatchItem objects so that higher priority values sort first.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        BatchItem leftItem = (BatchItem) left;
        // Subtracting the left priority from the right one gives descending order: priorities 3
        // and 7 put 7 first.
        return ((BatchItem) right).priority - leftItem.priority;
    }
}
