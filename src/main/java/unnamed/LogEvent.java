package unnamed;

/**
 * One logged event: its log key, domain, value, JSON data and time.
 */
public final class LogEvent {
    public final String key;
    public final String domain;
    public final String value;
    public final String data;
    public final long time;

    public LogEvent(String key, String domain, String value, String data, long time) {
        this.key = key;
        this.domain = domain;
        this.value = value;
        this.data = data;
        this.time = time;
    }
}
