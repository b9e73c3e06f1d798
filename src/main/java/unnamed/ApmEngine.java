/*
 * Groups one app's APM config, session manager and record store. Config holds the app id, version
 * name, version code and a JSON header object that callers can fill.
 */
package unnamed;

import android.os.Handler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The APM engine of one app: its config, session, stored records, and the listener that hears when the
 * device id is known.
 */
public final class ApmEngine {
    public final Config config;
    public final SessionManager sessionManager = new SessionManager();
    public final RecordStore recordStore = new RecordStore();
    public Handler handler;
    public Runnable deviceIdListener;

    public ApmEngine(Config config) {
        this.config = config;
    }

    public RecordStore getRecordStore() {
        return recordStore;
    }

    /**
     * Runs the given listener at once, on the calling thread; a null listener is ignored.
     */
    public void onDeviceIdReady(Runnable listener) {
        if (listener != null) {
            listener.run();
        }
    }

    public static final class Config {
        public final JSONObject header = new JSONObject();
        private final String appId;
        private final String appVersion;
        private final int versionCode;

        public Config(String appId, String appVersion, int versionCode) {
            this.appId = appId;
            this.appVersion = appVersion;
            this.versionCode = versionCode;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }

    public static final class RecordStore {
        public final List<RecordInfo> records = new ArrayList<>();

        /**
         * Synchronized so concurrent saves do not interleave. Records are only appended, never
         * deduplicated or trimmed, so saving one list twice stores its entries twice; a null list
         * makes addAll throw NullPointerException.
         */
        public synchronized void saveRecords(List<RecordInfo> newRecords) {
            records.addAll(newRecords);
        }
    }
}
