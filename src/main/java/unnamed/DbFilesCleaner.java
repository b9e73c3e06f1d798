/*
 * Runnable that deletes the dbFiles path under the application's data directory, using the context
 * held by AppContextHolder; any Throwable is swallowed, so a failure leaves no trace.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.io.File;

public final class DbFilesCleaner implements Runnable {
    @Override
    public final void run() {
        try {
            ApplicationInfo appInfo = AppContextHolder.Companion.getContext().getApplicationInfo();
            String dataDir = appInfo.dataDir;
            FileUtils.deleteFiles(dataDir+File.separator+"dbFiles");
        } catch (Throwable th) {
        }
    }
}
