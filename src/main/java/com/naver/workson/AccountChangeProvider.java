/*
 * A process-wide singleton that is itself a listener and passes each onAccountChanged call to
 * every registered listener in registration order.
 */
package com.naver.workson;

import java.util.concurrent.CopyOnWriteArrayList;

public class AccountChangeProvider implements AccountChangeListener {
    public static final AccountChangeProvider instance = new AccountChangeProvider();

    public static AccountChangeProvider get() {
        return instance;
    }

    /**
     * The list is copy-on-write, so listeners may add or remove themselves during a broadcast.
     * Adding the same listener twice makes it hear each change twice.
     */
    public final CopyOnWriteArrayList<AccountChangeListener> list = new CopyOnWriteArrayList<>();

    @Override
    public final void onAccountChanged(boolean login) {
        for (AccountChangeListener listener : list) {
            listener.onAccountChanged(login);
        }
    }

    public final void addAccountChangeListener(AccountChangeListener listener) {
        list.add(listener);
    }

    public final void removeAccountChangeListener(AccountChangeListener listener) {
        list.remove(listener);
    }
}
