/*
 * Gives the video player framework a new AndroidMediaPlayer, built on the supplied context, each
 * time createPlayer is called.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class AndroidMediaPlayerFactory extends PlayerFactory<AbstractPlayer> {
    @Override
    public final AbstractPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
