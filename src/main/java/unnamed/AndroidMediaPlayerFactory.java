package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

/**
 * Factory that builds a new AndroidMediaPlayer on every call.
 */
public final class AndroidMediaPlayerFactory extends BasePlayerFactory {
    @Override
    public final xyz.doikki.videoplayer.player.RANI2zTy createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
