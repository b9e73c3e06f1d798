/*
 * Builds one launch record for the engine's app and stores it. A fresh random session id is set on
 * the shared session manager, and the record is filled from the engine config and the app log
 * instance. The record is then saved through the record store, and when the config header holds a
 * device id, device-id readiness is posted to the engine's handler. Nothing is saved when no app
 * log instance exists for the app id.
 */
package unnamed;

import android.text.TextUtils;

import com.apm.applog.AppLog;

import java.util.ArrayList;
import java.util.UUID;

public final class EngineLaunchTask implements Runnable {
    public final ApmEngine request;

    public EngineLaunchTask(ApmEngine engineRequest) {
        this.request = engineRequest;
    }

    @Override
    public void run() {
        LaunchRecord sLaunch = null;
        try {
            AppLog appLog = AppLog.getInstance(request.config.getAppId());
            if (appLog != null) {
                // Start a new session before building the launch record
                SessionManager session = request.sessionManager;
                try {
                    session.sessionId = UUID.randomUUID().toString();
                    SessionObserver observer = ApmGlobals.sessionObserver;
                    session.hasObserver = observer != null;
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                LaunchRecord record = new LaunchRecord();
                // Read back after the UUID step; if that step threw, the record takes whatever
                // session id was already set.
                record.sessionId = request.sessionManager.sessionId;
                record.eventId = 10001L;
                record.setTimestamp(System.currentTimeMillis());
                record.appVersion = request.config.getAppVersion();
                record.versionCode = request.config.getVersionCode();
                record.launchFrom = SessionManager.launchFrom;
                record.userUniqueId = appLog.getUserUniqueID();
                record.ssid = appLog.getSsid();
                record.abSdkVersion = appLog.getAbSdkVersion();
                record.launchMode = 0;
                ApmLogger.log("Engine create Launch sid = " + record.sessionId, null);
                sLaunch = record;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        if (sLaunch != null) {
            try {
                ArrayList<RecordInfo> recordInfos = new ArrayList<>();
                recordInfos.add(sLaunch);
                request.getRecordStore().saveRecords(recordInfos);
                // An absent "bd_did" key gives the empty string, which skips the post below.
                String aid = request.config.header.optString("bd_did", "");

                if (request.handler != null && !TextUtils.isEmpty(aid)) {
                    request.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.onDeviceIdReady(request.deviceIdListener);
                        }
                    });
                }
            } catch (Throwable ex) {
                // Failures while saving or posting are printed and swallowed, so run never throws.
                ex.printStackTrace();
            }
        }
    }

}
