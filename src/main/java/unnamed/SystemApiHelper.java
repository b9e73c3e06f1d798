/*
 * Static wrappers that pass straight to platform calls for codec error codes, color state lists,
 * permission requests and timestamped audio writes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.media.AudioTrack;
import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class SystemApiHelper {
    public static int getCodecErrorCode(MediaCodec.CodecException codecException) {
        return codecException.getErrorCode();
    }

    public static ColorStateList resolveColorStateList(int resId, Context context) {
        return context.getColorStateList(resId);
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions) {
        // Every request uses request code 1, which the activity's permission result callback
        // receives.
        activity.requestPermissions(permissions, 1);
    }

    public static int writeAudioBuffer(AudioTrack audioTrack, ByteBuffer byteBuffer, int size, long timestampNs) {
        // The write is non-blocking, so it returns the bytes written, possibly fewer than size, or
        // a negative error code.
        return audioTrack.write(byteBuffer, size, AudioTrack.WRITE_NON_BLOCKING, timestampNs);
    }
}
