package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ErrorReportUtils {
    public ErrorReportUtils() {
        if (!SdkState.initialized) {
            SdkState.initialized = true;
        }
    }

    public static void reportInnerError(String str, Throwable th) {
        if (AppContextHolder2.Companion.getContext() != null) {
            // -1 means the cap is unset; the first report sets it to 5.
            if (InnerErrorReporter.maxCount == -1) {
                InnerErrorReporter.maxCount = 5;
            }
            boolean z = false;
            // The counter only grows here, so once it reaches the cap later inner errors are
            // dropped.
            if (InnerErrorReporter.reportedCount < InnerErrorReporter.maxCount) {
                InnerErrorReporter.reportedCount++;
                z = true;
            }
            if (z && InnerErrorReporter.enabled) {
                InnerErrorReporter.getInstance().reportCustomErr(str, "INNER", th);
            }
        }
    }

    /**
     * Returns the hex MD5 of the whole path plus any short extension, e.g. "a/b.mp4" gives 32 hex
     * digits followed by ".mp4".
     */
    public static String md5FileName(String str) {
        String str2;
        int lastIndexOf = str.lastIndexOf('.');
        int lastIndexOf2 = str.lastIndexOf('/');
        // keep only a short extension (at most four characters) after the last dot of the file name
        if (lastIndexOf != -1 && lastIndexOf > lastIndexOf2 && (lastIndexOf + 2) + 4 > str.length()) {
            str2 = str.substring(lastIndexOf + 1, str.length());
        } else {
            str2 = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                stringBuffer.append(String.format("%02x", Byte.valueOf(b)));
            }
            String stringBuffer2 = stringBuffer.toString();
            if (TextUtils.isEmpty(str2)) {
                return stringBuffer2;
            }
            return MiscUtils.concat(stringBuffer2, "." + str2);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only turns the checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public ErrorReportUtils(int i) {}
}
