/*
 * Adapts String arrays to ListStore's value-type handler interface. Equality and the emptiness
 * check are computed here, the default value and saving go through the store, and merging goes
 * through an ArrayMerger.
 */
package unnamed;

import android.text.TextUtils;

public final class StringArrayTypeHandler implements ListStore.ValueTypeHandler<String[]> {
    public final ListStore store;

    public StringArrayTypeHandler(ListStore listStore) {
        this.store = listStore;
    }

    @Override
    public final boolean areEqual(Object first, Object second) {
        String[] firstArray = (String[]) first;
        String[] secondArray = (String[]) second;
        boolean equal = true;
        // The same reference, including both being null, counts as equal without further checks.
        if (firstArray != secondArray) {
            if (firstArray == null || secondArray == null || firstArray.length != secondArray.length) {
                equal = false;
            } else {
                // every element of the first array needs a match somewhere in the second
                for (String element : firstArray) {
                    boolean found = false;
                    for (String candidate : secondArray) {
                        // TextUtils.equals treats two nulls as equal; once found is true it stays
                        // true while the inner loop runs to its end.
                        if (TextUtils.equals(candidate, element) || found) {
                            found = true;
                        }
                    }
                    if (!found) {
                        equal = false;
                        break;
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final Object createDefault() {
        return this.store.newList();
    }

    @Override
    public final boolean hasElements(Object obj) {
        String[] array = (String[]) obj;
        return array != null && array.length > 0;
    }

    @Override
    public final Object merge(Object first, Object second, ArrayMerger merger) {
        // The constructor takes a ListStore, so passing the merger here requires ArrayMerger to be
        // a ListStore.
        return (String[]) merger.merge((String[]) first, (String[]) second, new StringArrayTypeHandler(merger));
    }

    @Override
    public final void save(Object obj) {
        String[] values = (String[]) obj;
        this.store.put(values);
    }
}
