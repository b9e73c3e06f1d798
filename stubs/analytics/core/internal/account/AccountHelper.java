// Stand-in for an analytics SDK's account helper (vendor SDK, not served): the account, values waiting for it,
// and the handler its updates run on.
package analytics.core.internal.account;

import android.accounts.Account;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class AccountHelper {
    public Account account;
    public final ConcurrentHashMap<String, String> pendingValues = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
