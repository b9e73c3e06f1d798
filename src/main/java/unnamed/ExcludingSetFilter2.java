/*
 * Inverts KeywordMatcher's membership tests, so a value matches only when it is absent from the
 * word set or from the inherited keywords.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class ExcludingSetFilter2 extends KeywordMatcher {
    public ExcludingSetFilter2(HashSet<String> blockedKeywords, HashMap<String, HashSet<String>> wordSetMap) {
        super(blockedKeywords, wordSetMap);
    }

    @Override
    public final boolean isMatchIn(HashSet<String> wordSet, String key) {
        return !wordSet.contains(key);
    }

    @Override
    public final boolean isMatch(String s) {
        return !keywords.contains(s);
    }
}
