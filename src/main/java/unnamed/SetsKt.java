/*
 * Returns the union of two sets as a new LinkedHashSet and does not change either input.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetsKt {
    public static final LinkedHashSet union(Set set, Set elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Number valueOf = Integer.valueOf(elements.size());
        // valueOf is never null here, so the capacity is the sum of both sizes. For example, sizes
        // 3 and 4 give 7, which goes through mapCapacity.
        int intValue = valueOf != null ? valueOf.intValue() + set.size() : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(intValue));
        linkedHashSet.addAll(set);
        // Insertion order puts the elements of set first. An element found in both sets keeps its
        // first position.
        linkedHashSet.addAll(elements);
        return linkedHashSet;
    }
}
