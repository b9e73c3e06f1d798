// Stand-in for the AppLog analytics SDK (vendor SDK, not served): one instance per app id with this
// install's ids; no events leave the device.
package com.apm.applog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppLog {
    private static final Map<String, AppLog> INSTANCES = new HashMap<>();
    private final String ssid = UUID.randomUUID().toString();

    public static synchronized AppLog getInstance(String appId) {
        AppLog appLog = INSTANCES.get(appId);
        if (appLog == null) {
            appLog = new AppLog();
            INSTANCES.put(appId, appLog);
        }
        return appLog;
    }

    public String getUserUniqueID() {
        return "";
    }

    public String getSsid() {
        return ssid;
    }

    public String getAbSdkVersion() {
        return "";
    }
}
