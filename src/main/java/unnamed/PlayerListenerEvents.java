/*
 * Groups static hooks, one per Player.Listener event, each taking the listener and that event's
 * data. Every body is empty, so a call has no effect and the listener is never invoked. Because
 * nothing is dereferenced, any argument, a null listener included, is accepted without error.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerEvents {
    public static void notifyDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void notifyVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {
    }

    public static void notifyTracksChanged(Player.Listener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void notifyPlaybackStateChanged(Player.Listener listener, int playbackState) {
    }

    public static void notifyAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
    }

    public static void notifyVolumeChanged(Player.Listener listener, float volume) {
    }

    /**
     * Both position snapshots and the reason arrive together, yet none of them is read.
     */
    public static void notifyPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public static void notifyMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * mediaItem is marked Nullable; with the empty body a null item needs no check.
     */
    public static void notifyMediaItemTransition(Player.Listener listener, @Nullable MediaItem mediaItem, int reason) {
    }

    public static void notifyDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) {
    }

    public static void notifyRepeatModeChanged(Player.Listener listener, int repeatMode) {
    }

    public static void notifyPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason) {
    }

    public static void notifyIsLoadingChanged(Player.Listener listener, boolean isLoading) {
    }

    /**
     * The combined events object is ignored like the single-event hooks, so no event reaches the
     * listener through this route either.
     */
    public static void notifyEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void notifyAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    public static void notifyTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {
    }

    public static void notifySeekProcessed(Player.Listener listener) {
    }

    public static void notifyIsPlayingChanged(Player.Listener listener, boolean isPlaying) {
    }

    public static void notifyShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) {
    }

    public static void notifySurfaceSizeChanged(Player.Listener listener, int width, int height) {
    }

    public static void notifyPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    /**
     * The raw List carries no element type; nothing here reads it, so any contents are accepted.
     */
    public static void notifyCues(Player.Listener listener, List list) {
    }

    public static void notifyPlayerError(Player.Listener listener, ExoPlaybackException exoPlaybackException) {
    }

    public static void notifyAudioSessionIdChanged(Player.Listener listener, int audioSessionId) {
    }

    /**
     * playWhenReady and playbackState come as separate values, and both are discarded.
     */
    public static void notifyPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) {
    }

    /**
     * Like notifyCues, a raw List that is never read.
     */
    public static void notifyStaticMetadataChanged(Player.Listener listener, List list) {
    }

    public static void notifySkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) {
    }

    /**
     * The last hook, empty like the rest; adding behaviour to one hook does not affect the others.
     */
    public static void notifyMetadata(Player.Listener listener, Metadata metadata) {
    }
}
