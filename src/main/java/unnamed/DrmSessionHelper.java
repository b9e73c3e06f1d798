/*
 * Provides DRM entry points that do no DRM work: the manager returned reports DRM as unsupported,
 * prepare and release do nothing, and every session request gets the empty reference, whatever
 * arguments are passed.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionHelper {
    @Deprecated
    public static DrmSessionManager dummyDrmManager() {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }

    /**
     * Takes no action, so calls may be made in any order or left out.
     */
    public static void prepare(DrmSessionManager drmSessionManager){
    }

    public static void release(DrmSessionManager drmSessionManager){
    }

    static {
        DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
    }

    public static DrmSessionManager.DrmSessionReference acquireSession(DrmSessionManager drmSessionManager, Looper looper, @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher, Format format){
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }
}
