/*
 * Lazily creates and caches one value per instance using double-checked locking, with subclasses
 * supplying the factories. get builds the value from arguments and getDefault builds it without
 * any, but both fill the same field. Whichever runs first therefore decides the value, and later
 * calls ignore their arguments.
 */
package unnamed;

public abstract class LazyValue2 {
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * constructed object.
     */
    public volatile Object value;

    public final int type;

    /**
     * Every type case runs the same steps; the arguments matter only on the call that actually
     * creates the value.
     */
    public final Object get(Object... params) {
        // 双重检查锁定（DCL）的优势就是只在第一次初始化时同步创建实例，之后都不需要同步
        switch (type) {
            case 0:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            // The second check inside the lock stops two racing threads from both
                            // creating; a factory returning null leaves the field empty, so
                            // creation is tried again on the next call.
                            value = createWithArgs(params);
                        }
                    }
                }
                return value;
            case 1:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = createWithArgs(params);
                        }
                    }
                }
                return value;
            case 3:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = createWithArgs(params);
                        }
                    }
                }
                return value;
            default:
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = createWithArgs(params);
                        }
                    }
                }
                return value;
        }
    }

    public final Object getDefault(Object... params) {
        // 双重检查锁定（DCL）的优势就是只在第一次初始化时同步创建实例，之后都不需要同步
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }

    /**
     * @param type The kind of this lazy value
     */
    public LazyValue2(final int type) {
        this.type = type;
    }

    /**
     * Creates the value without arguments.
     *
     * @return The new instance
     */
    public
    abstract Object create();

    /**
     * Creates the value from the given arguments.
     *
     * @return The new instance
     */
    public
    abstract Object createWithArgs(Object... params);
}
