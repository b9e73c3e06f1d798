package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    public final int type;

    public IndexedComparator(int i) {
        type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Type 0 compares Integer values; any other type compares CacheSpan objects. A wrong
        // element type throws ClassCastException.
        switch (this.type) {
            case 0:
                return DefaultTrackSelector.tDy((Integer) obj, (Integer) obj2);
            default:
                return LeastRecentlyUsedCacheEvictor.RANI2zTy((CacheSpan) obj, (CacheSpan) obj2);
        }
    }
}
