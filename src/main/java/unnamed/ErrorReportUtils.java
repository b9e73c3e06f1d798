/*
 * Offers two helpers. One counts and forwards internal errors to InnerErrorReporter, with a
 * per-process cap. The other builds a cache-style file name from the MD5 of a path, keeping a
 * short extension. The no-argument constructor also marks the SDK as initialized.
 */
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

    public static void reportInnerError(String message, Throwable error) {
        // Nothing is counted or sent until an app context is available.
        if (AppContextHolder.Companion.getContext() != null) {
            // A maxCount of -1 means no cap was set, so it defaults to 5.
            if (InnerErrorReporter.maxCount == -1) {
                InnerErrorReporter.maxCount = 5;
            }
            boolean counted = false;
            // The quota is spent even when reporting is disabled, so disabled reports still use up
            // the allowed count.
            if (InnerErrorReporter.reportedCount < InnerErrorReporter.maxCount) {
                InnerErrorReporter.reportedCount++;
                counted = true;
            }
            if (counted && InnerErrorReporter.enabled) {
                InnerErrorReporter.getInstance().reportCustomErr(message, "INNER", error);
            }
        }
    }

    public static String md5FileName(String path) {
        String extension;
        int dotIndex = path.lastIndexOf('.');
        int slashIndex = path.lastIndexOf('/');
        // keep only a short extension (at most four characters) after the last dot of the file name
        if (dotIndex != -1 && dotIndex > slashIndex && (dotIndex + 2) + 4 > path.length()) {
            // Example: "/a/b.mp4" has its dot at 4 and length 8; 4 + 2 + 4 = 10 > 8, so the
            // extension is "mp4". "/a/b.jpeg5" fails the test and gets none.
            extension = path.substring(dotIndex + 1, path.length());
        } else {
            extension = "";
        }
        try {
            // The bytes come from the platform default charset, so non-ASCII paths hash according
            // to that charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, giving a 32-character name.
                stringBuffer.append(String.format("%02x", Byte.valueOf(b)));
            }
            String hex = stringBuffer.toString();
            if (TextUtils.isEmpty(extension)) {
                return hex;
            }
            return MiscUtils.concat(hex, "." + extension);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required here; its absence is turned into an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public ErrorReportUtils(int i) {}
}
