/*
 * Adapts one StringFinder so it also serves as an IndexFinder, passing every search and length
 * query straight to that delegate.
 */
package unnamed;

public final class DelegatingFinder implements IndexFinder, StringFinder {
    public final StringFinder delegate;

    public DelegatingFinder(StringFinder stringFinder) {
        this.delegate = stringFinder;
    }

    @Override
    public final int indexOf(SearchState state, CharSequence text, int position) {
        return this.delegate.indexOf(state, text, position);
    }

    @Override
    public final int getMaxLength() {
        return this.delegate.getMaxLength();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DelegatingFinder) {
            // Two wrappers are equal when their delegates are equal, whether or not they are the
            // same wrapper object.
            return this.delegate.equals(((DelegatingFinder) obj).delegate);
        }
        return false;
    }

    @Override
    public final int indexOfString(SearchState state, String text, int position) {
        // A String is a CharSequence, so string searches go through the same delegate indexOf as
        // general text.
        return this.delegate.indexOf(state, text, position);
    }
}
