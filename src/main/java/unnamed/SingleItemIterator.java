/*
 * Iterator over exactly one item, which may be null: the first next returns it and sets consumed,
 * after which hasNext is false and next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;
import com.google.common.collect.UnmodifiableIterator;

public final class SingleItemIterator extends UnmodifiableIterator<Object> {
    public boolean consumed;
    public final Object item;

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    public SingleItemIterator(Object obj) {
        this.item = obj;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.item;
    }
}
