/*
 * Inverts the KeywordMatcher tests: a key matches only when it is absent from the stored keywords
 * or from the given set, so an empty set matches every key.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class ExcludingSetFilter extends KeywordMatcher {
    public ExcludingSetFilter(HashSet<String> keys, HashMap<String, HashSet<String>> associatedKeys) {
        super(keys, associatedKeys);
    }

    @Override
    public final boolean isMatch(String key) {
        return !this.keywords.contains(key);
    }

    @Override
    public final boolean isMatchIn(HashSet<String> set, String key) {
        return !set.contains(key);
    }
}
