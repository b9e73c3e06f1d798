/*
 * Runnable that writes each entry of helper.pendingValues to the account as AccountManager user
 * data, key for key, then empties the map so the values are not written again.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import java.util.Map;

import analytics.core.internal.account.AccountHelper;

/**
 * Moves the values that waited for an account onto that account.
 */
public final class AccountUpdateTask implements Runnable {
    public final AccountHelper helper;
    public final Account account;

    public AccountUpdateTask(AccountHelper helper, Account account) {
        this.helper = helper;
        this.account = account;
    }

    @Override
    public void run() {
        AccountManager manager = AccountManager.get(AppContextHolder.Companion.getContext());
        for (Map.Entry<String, String> entry : helper.pendingValues.entrySet()) {
            manager.setUserData(account, entry.getKey(), entry.getValue());
        }
        // The map is cleared only after every entry is written; an exception from setUserData
        // leaves it as it was.
        helper.pendingValues.clear();
    }
}
