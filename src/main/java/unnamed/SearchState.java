package unnamed;

/**
 * What a search has found so far.
 */
public class SearchState {
}
