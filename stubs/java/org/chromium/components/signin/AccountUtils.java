// Stand-in for Chromium's org.chromium.components.signin.AccountUtils (outside code, not rebuilt
// here): building an Account from a name and finding an account by e-mail.
package org.chromium.components.signin;

import android.accounts.Account;

import org.chromium.components.signin.base.AccountInfo;

import java.util.List;

public final class AccountUtils {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private AccountUtils() {}

    public static Account createAccountFromName(String name) {
        return new Account(name, GOOGLE_ACCOUNT_TYPE);
    }

    public static AccountInfo findAccountByEmail(List<AccountInfo> accounts, String email) {
        for (AccountInfo account : accounts) {
            if (email.equals(account.getEmail())) return account;
        }
        return null;
    }
}
