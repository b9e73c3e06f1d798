/*
 * Orders values in one of two ways fixed by type: 0 compares Integer values with Format.NO_VALUE
 * first, and any other type orders CacheSpan objects by last touch time.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    public final int type;

    public IndexedComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                { int a = (Integer) obj, b = (Integer) obj2; return a == Format.NO_VALUE ? (b == Format.NO_VALUE ? 0 : -1) : (b == Format.NO_VALUE ? 1 : a - b); }
            default:
                { CacheSpan a = (CacheSpan) obj, b = (CacheSpan) obj2; return a.lastTouchTimestamp == b.lastTouchTimestamp ? a.compareTo(b) : (a.lastTouchTimestamp < b.lastTouchTimestamp ? -1 : 1); }
        }
    }
}
