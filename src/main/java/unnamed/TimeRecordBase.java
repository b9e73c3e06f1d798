/*
 * Abstract base holding a start time and an end time as longs.
 */
package unnamed;

public abstract class TimeRecordBase {
    public long endTime;
    public long startTime;
}
