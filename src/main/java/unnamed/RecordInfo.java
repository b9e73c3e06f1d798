package unnamed;

/**
 * A stored APM record and when it happened.
 */
public class RecordInfo {
    public long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
