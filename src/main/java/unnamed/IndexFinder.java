package unnamed;

/**
 * Finds text in a string from a position, recording what it found in a search state.
 */
public interface IndexFinder {
    int indexOfString(SearchState state, String text, int position);

    int getMaxLength();
}
