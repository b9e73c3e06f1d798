/*
 * A KeywordMatcher that matches by exact membership: isMatch looks in the inherited keywords set,
 * and isMatchIn looks in the set it is given.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class StringSetMatcher extends KeywordMatcher {
    public StringSetMatcher(HashSet<String> hashSet, HashMap<String, HashSet<String>> hashMap) {
        super(hashSet, hashMap);
    }

    @Override
    public final boolean isMatch(String str) {
        return this.keywords.contains(str);
    }

    @Override
    public final boolean isMatchIn(HashSet<String> hashSet, String str) {
        // No normalization is done, so strings that differ in case or whitespace do not match.
        return hashSet.contains(str);
    }
}
