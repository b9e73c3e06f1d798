/*
 * Sets up app-level storage and account tracking at construction. It picks a "_local" suffix when
 * local testing is on and opens PrefStorage under the configured name. It links the optional
 * AccountHelper to that storage. Identifier loading starts on a background thread. The configured
 * account is handed to the tracker.
 */
package unnamed;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;

import analytics.core.internal.account.AccountHelper;

import java.util.concurrent.ConcurrentHashMap;

public final class AppInitializer {
    public final InitOptions options;
    public final String testSuffix;
    public final AccountHelper tracker;
    public PrefStorage storage;
    public final Context context;
    public static volatile String sessionToken;
    public static String installId;
    public static String appId;

    public AppInitializer(Application application, InitOptions options, AccountHelper tracker) {
        this.options = options;
        // The suffix is "_local" only when the config reports local testing; otherwise it is the
        // empty string.
        this.testSuffix = this.options.config.getLocalTest() ? "_local" : "";
        this.context = application.getApplicationContext();
        IdentifierLoader identifierLoader = new IdentifierLoader();
        this.tracker = tracker;
        this.storage = new PrefStorage(this.context, this.options.config.getSpName());
        this.storage.accountHelper = tracker;
        // Identifiers are loaded on a separate thread only when the config is not anonymous, so
        // the constructor does not wait on that load.
        if (!this.options.config.getAnonymous()) {
            new Thread(new IdentifierLoadTask(identifierLoader)).start();
        }
        Account account = this.options.config.getAccount();
        if (tracker != null && account != null) {
            tracker.account = account;
            ConcurrentHashMap<String, String> pendingValues = tracker.pendingValues;
            // An account update is posted to the tracker's handler only when values are waiting;
            // otherwise the account is just stored on the tracker.
            if (pendingValues != null && pendingValues.size() > 0) {
                tracker.handler.post(new AccountUpdateTask(tracker, account));
            }
        }
    }
}
