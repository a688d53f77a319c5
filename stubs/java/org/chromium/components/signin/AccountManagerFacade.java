// Stand-in for Chromium's org.chromium.components.signin.AccountManagerFacade (the engine's view of
// the device's accounts, not rebuilt here): the observers of account changes.
package org.chromium.components.signin;

import java.util.ArrayList;
import org.chromium.base.Promise;
import org.chromium.components.signin.base.AccountInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountManagerFacade {
    private final List<AccountsChangeObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(AccountsChangeObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(AccountsChangeObserver observer) {
        observers.remove(observer);
    }

    /** The device's accounts; this stand-in lists none. */
    public Promise<List<AccountInfo>> getAccounts() {
        Promise<List<AccountInfo>> accounts = new Promise<>();
        accounts.fulfill(new ArrayList<>());
        return accounts;
    }

    /** Tells the observers that the device's accounts changed. */
    public void notifyAccountsChanged() {
        for (AccountsChangeObserver observer : observers) observer.onAccountsChanged();
    }
}
