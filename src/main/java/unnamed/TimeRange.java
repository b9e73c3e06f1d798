/*
 * Abstract holder of four mutable long time fields for subclasses, with no logic of its own.
 */
package unnamed;

public abstract class TimeRange {
    public long duration;
    public long startTime;
    public long endTime;
    public long lastTime;
}
