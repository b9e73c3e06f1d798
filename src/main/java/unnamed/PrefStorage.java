package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.core.internal.account.AccountHelper;

/**
 * The analytics SDK's preferences file, and the account helper that mirrors its values.
 */
public final class PrefStorage {
    public final SharedPreferences prefs;
    public AccountHelper accountHelper;

    public PrefStorage(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
