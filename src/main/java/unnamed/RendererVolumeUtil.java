/*
 * Offers a static volume hook for a renderer whose empty body leaves the renderer unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererVolumeUtil {
	// No-op default implementation.
	public static void setVolume(Renderer renderer, float volume, float unused) throws ExoPlaybackException {
		
	}

}
