package unnamed;

/**
 * Finds text in a character sequence from a position, recording what it found in a search state.
 */
public interface StringFinder {
    int indexOf(SearchState state, CharSequence text, int position);

    int getMaxLength();
}
