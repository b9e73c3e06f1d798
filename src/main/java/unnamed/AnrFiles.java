/*
 * Returns the whole text of the ANR trace file at the given path through FileUtils.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Reads ANR trace files.
 */
public final class AnrFiles {
    private AnrFiles() {
    }

    public static String readTrace(String path) throws IOException {
        return FileUtils.readFileText(new File(path));
    }
}
