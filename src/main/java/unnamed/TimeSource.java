/*
 * Supplies a count and a long timestamp, whose units implementations define.
 */
package unnamed;

public abstract interface TimeSource
{

    public abstract int getCount();

    public abstract long getTimestamp();
}
