/*
 * Holds one shared Config whose public flags start with ensureEnable on and debugMode off; writes
 * to the fields show through the getters.
 */
package unnamed;

/**
 * The crash SDK's runtime settings.
 */
public final class InsightRuntime {
    public static final Config config = new Config();

    private InsightRuntime() {
    }

    public static final class Config {
        public boolean ensureEnable = true;
        public boolean debugMode;

        public boolean isEnsureEnable() {
            return ensureEnable;
        }

        public boolean isDebugMode() {
            return debugMode;
        }
    }
}
