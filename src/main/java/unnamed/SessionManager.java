package unnamed;

/**
 * The APM session: its id, whether an observer hears it, and how the app was launched.
 */
public final class SessionManager {
    public static String launchFrom = "";
    public String sessionId;
    public boolean hasObserver;
}
