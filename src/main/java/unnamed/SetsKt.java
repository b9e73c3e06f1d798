package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetsKt extends SpeadgC {
    public static final LinkedHashSet union(Set set, Set elements) {
        NullChecks.checkParameter(set, "<this>");
        NullChecks.checkParameter(elements, "elements");
        Number valueOf = Integer.valueOf(elements.size());
        // valueOf is never null here, so capacity comes from both sizes: {a,b} and {b,c} give 4
        // and [a,b,c].
        int intValue = valueOf != null ? valueOf.intValue() + set.size() : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(NetworkUtils2.growCapacity(intValue));
        linkedHashSet.addAll(set);
        linkedHashSet.addAll(elements);
        return linkedHashSet;
    }
}
