package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A set of keywords, and for some keywords a set of words that go with them; subclasses decide whether
 * a word matches by being in the set or by being absent from it.
 */
public abstract class KeywordMatcher {
    public final HashSet<String> keywords;
    public final HashMap<String, HashSet<String>> wordSets;

    public KeywordMatcher(HashSet<String> keywords, HashMap<String, HashSet<String>> wordSets) {
        this.keywords = keywords;
        this.wordSets = wordSets;
    }

    public abstract boolean isMatch(String word);

    public abstract boolean isMatchIn(HashSet<String> wordSet, String word);
}
