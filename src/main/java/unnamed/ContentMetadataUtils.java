/*
 * Reads the cached content length and redirect target from ExoPlayer cache metadata, mapping
 * missing entries to -1 and null.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentMetadataUtils {
    public static long getContentLength(ContentMetadata contentMetadata) {
        // Returns -1 when no length has been stored for the content.
        return contentMetadata.get("exo_len", -1L);
    }

    @Nullable
    public static Uri getRedirectUri(ContentMetadata contentMetadata) {
        String redirect = contentMetadata.get("exo_redir", (String) null);
        // With no stored redirect the result is null, not a parsed empty Uri.
        if (redirect != null) {
            return Uri.parse(redirect);
        }
        return null;
    }
}
