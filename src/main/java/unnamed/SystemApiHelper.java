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

    public static ColorStateList resolveColorStateList(int i, Context context) {
        return context.getColorStateList(i);
    }

    public static void requestPermissionsCompat(Activity activity, String[] strArr) {
        // The request code is always 1; the result callback must match on it.
        activity.requestPermissions(strArr, 1);
    }

    public static int writeAudioBuffer(AudioTrack audioTrack, ByteBuffer byteBuffer, int i, long j) {
        // Write mode 1 is AudioTrack.WRITE_NON_BLOCKING, and j is the presentation timestamp in
        // nanoseconds.
        return audioTrack.write(byteBuffer, i, 1, j);
    }
}
