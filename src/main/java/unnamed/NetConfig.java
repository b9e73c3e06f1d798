package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Network settings: whether requests may fall back to a second address, for which hosts, and how long
 * the first try may take.
 */
public final class NetConfig {
    public static boolean degradeEnabled = true;
    public static int firstRequestTimeout = 5000;
    public static final Set<String> degradeHosts = new HashSet<>();

    private NetConfig() {
    }

    public static void init() {
        degradeHosts.clear();
    }

    public static boolean isDegradeHost(String host) {
        return degradeHosts.contains(host);
    }
}
