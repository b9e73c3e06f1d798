/*
 * Returns the given Uri unchanged, whatever resolver is passed.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class UriResolvers {
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
