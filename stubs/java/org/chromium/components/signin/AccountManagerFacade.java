// Stand-in for Chromium's org.chromium.components.signin.AccountManagerFacade (the engine's view of
// the device's accounts, not rebuilt here): the observers of account changes, under the names the
// project calls them by (k = addObserver, m = removeObserver).
package org.chromium.components.signin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountManagerFacade {
    private final List<AccountsChangeObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(AccountsChangeObserver observer) {
        observers.add(observer);
    }

    public void k(AccountsChangeObserver observer) {
        addObserver(observer);
    }

    public void removeObserver(AccountsChangeObserver observer) {
        observers.remove(observer);
    }

    public void m(AccountsChangeObserver observer) {
        removeObserver(observer);
    }

    /** Tells the observers that the device's accounts changed. */
    public void notifyAccountsChanged() {
        for (AccountsChangeObserver observer : observers) observer.onAccountsChanged();
    }
}
