/*
 * Fans time tick and time change events out to every registered LocalMarker through one lazily
 * created shared dispatcher.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 时间变化分发器
 */
public final class TimeTickDispatcher implements LocalMarker {

    /**
     * Volatile makes the double-checked locking sound, so no thread sees a partly built instance.
     */
    public static volatile TimeTickDispatcher instance;

    public static TimeTickDispatcher getInstance() {
        if (instance == null) {
            synchronized (TimeTickDispatcher.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) {
                    instance = new TimeTickDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 可以在需要接收的地方进行注册
     * 内部使用了COW机制，所以不用担心ConcurrentModificationException
     */
    public final CopyOnWriteArraySet<LocalMarker> listeners = new CopyOnWriteArraySet<>();

    @Override
    public final void dispatchTimeTick(long time) {
        // The loop runs over a snapshot, so listeners added mid-dispatch are first called on the
        // next event; the set ignores duplicates.
        for (LocalMarker listener : listeners) {
            listener.dispatchTimeTick(time);
        }
    }

    @Override
    public final void dispatchTimeChange(long time) {
        for (LocalMarker listener : listeners) {
            listener.dispatchTimeChange(time);
        }
    }

}
