/*
 * A plain data holder for one launch's identifiers and version facts; it adds no behavior beyond
 * the timestamp RecordInfo keeps.
 */
package unnamed;

/**
 * The record of one app launch.
 */
public final class LaunchRecord extends RecordInfo {
    public String sessionId;
    public long eventId;
    public String appVersion;
    public int versionCode;
    public String launchFrom;
    public String userUniqueId;
    public String ssid;
    public String abSdkVersion;
    public int launchMode;
}
