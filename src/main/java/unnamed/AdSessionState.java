package unnamed;

import java.lang.ref.Reference;

/**
 * The showing state of an ad in one activity.
 */
public final class AdSessionState {
    public Reference activityRef;
    public Reference contextRef;
    public boolean visible;
    public boolean paused;
    public boolean finished;
    public Listener listener;

    public interface Listener {
    }
}
