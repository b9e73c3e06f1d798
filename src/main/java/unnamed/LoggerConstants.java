/*
 * Holds LEVEL at zero and fetches a logger named after the class on load.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerConstants {
    public static final int LEVEL;

    static {
        LEVEL = 0;
        Logger.getLogger(LoggerConstants.class.getName());
    }
}
