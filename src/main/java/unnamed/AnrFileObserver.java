package unnamed;

import android.os.FileObserver;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class AnrFileObserver extends FileObserver {
    public final AnrFileListener listener;
    public final String directoryPath;

    public AnrFileObserver(String str, AnrFileListener listener, String directoryPath) {
        // Mask 136 is CLOSE_WRITE (8) plus MOVED_TO (128), so events fire once a file is fully
        // written or moved into the directory.
        super(str, 136);
        this.listener = listener;
        this.directoryPath = directoryPath;
    }

    @Override
    public final void onEvent(int i, @Nullable String str) {
        String str2;
        // Events with a null or empty file name are ignored.
        if (!TextUtils.isEmpty(str)) {
            try {
                AnrFileListener fileListener = this.listener;
                String str3 = this.directoryPath;
                ((DefaultAnrFileListener) fileListener).getClass();
                try {
                    // Only names starting with "anr" are read; any other file event resets
                    // lastTrace to null.
                    if (str.startsWith("anr")) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(str3);
                        sb.append("/");
                        sb.append(str);
                        str2 = AnrFiles.readTrace(sb.toString());
                    } else {
                        str2 = null;
                    }
                } catch (Throwable unused) {
                    str2 = null;
                }
                AnrState.lastTrace = str2;
            } catch (Throwable th) {
                CatchHandler.instance.getClass();
                ErrorReportUtils.reportInnerError("NPTH_CATCH", th);
            }
        }
    }
}
