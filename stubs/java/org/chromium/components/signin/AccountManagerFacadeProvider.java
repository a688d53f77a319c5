// Stand-in for Chromium's org.chromium.components.signin.AccountManagerFacadeProvider (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.signin;

public class AccountManagerFacadeProvider {
    private static final AccountManagerFacade sInstance = new AccountManagerFacade();

    /** The one accounts facade of the process. */
    public static AccountManagerFacade getInstance() {
        return sInstance;
    }
}
