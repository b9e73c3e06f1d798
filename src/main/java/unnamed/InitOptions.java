/*
 * Holds an analytics SDK's start-up settings in a config object that the options wrap.
 */
package unnamed;

import android.accounts.Account;

/**
 * The options an analytics SDK starts with.
 */
public final class InitOptions {
    public final Config config;

    /**
     * The config is stored as given; a null config is not rejected.
     */
    public InitOptions(Config config) {
        this.config = config;
    }

    /**
     * Each field is final and set once in the constructor; the getters return the stored values,
     * and null arguments get no defaults.
     */
    public static final class Config {
        private final String spName;
        private final boolean localTest;
        private final boolean anonymous;
        private final Account account;

        public Config(String spName, boolean localTest, boolean anonymous, Account account) {
            this.spName = spName;
            this.localTest = localTest;
            this.anonymous = anonymous;
            this.account = account;
        }

        public String getSpName() {
            return spName;
        }

        public boolean getLocalTest() {
            return localTest;
        }

        public boolean getAnonymous() {
            return anonymous;
        }

        public Account getAccount() {
            return account;
        }
    }
}
