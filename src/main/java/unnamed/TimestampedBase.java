/*
 * Base type that gives subclasses a single mutable long timestamp field.
 */
package unnamed;

public abstract class TimestampedBase {
    public long timestamp;
}
