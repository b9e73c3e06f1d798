/*
 * Holds rxBytes and txBytes counters as an ISpeedRecordOld implementation.
 */
package unnamed;

import com.bytedance.vcloud.networkpredictor.ISpeedRecordOld;

public final class TrafficSpeedRecord implements ISpeedRecordOld {
    public long rxBytes;
    public long txBytes;
}
