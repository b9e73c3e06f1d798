/*
 * Static helpers for extractor arrays: one asks the factory for its extractors and ignores the uri
 * and headers, the other returns a new zero-length array.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorsUtil {
	public static Extractor[] createExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map headers) {
		return extractorsFactory.createExtractors();
	}

    public static Extractor[] emptyExtractors() {
		return new Extractor[0];
	}
}
