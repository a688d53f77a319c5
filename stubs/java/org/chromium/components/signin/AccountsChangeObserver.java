// Stand-in for Chromium's org.chromium.components.signin.AccountsChangeObserver (outside code):
// the observer of the device's accounts, which the app's own LoginManager notifies.
package org.chromium.components.signin;

public interface AccountsChangeObserver {
    void onAccountsChanged();
}
