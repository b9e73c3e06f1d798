package unnamed;

/**
 * Serves both finder interfaces through one StringFinder.
 */
public final class DelegatingFinder implements IndexFinder, StringFinder {
    public final StringFinder delegate;

    public DelegatingFinder(StringFinder stringFinder) {
        this.delegate = stringFinder;
    }

    @Override
    public final int indexOf(SearchState m, CharSequence charSequence, int i) {
        return this.delegate.indexOf(m, charSequence, i);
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
            return this.delegate.equals(((DelegatingFinder) obj).delegate);
        }
        return false;
    }

    @Override
    public final int indexOfString(SearchState m, String str, int i) {
        return this.delegate.indexOf(m, str, i);
    }
}
