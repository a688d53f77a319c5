// Stand-in for Chromium's org.chromium.components.signin.AccountManagerDelegate (the engine's
// account source, not rebuilt here): the interface that the app's LoginManager implements, under
// the member names it overrides (d = getAccounts, e/h = feature checks, f = callback after
// accounts are seeded, i = add observer, g = invalidate token, j = get token, k = account id).
package org.chromium.components.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.chromium.base.Callback;
import org.chromium.components.signin.base.GaiaId;

public interface AccountManagerDelegate {
    Account[] d();

    int e(Account account, String feature);

    boolean h(Account account, String feature);

    void f();

    void i(AccountsChangeObserver observer);

    void g(String authToken);

    AccessTokenData j(Account account, String scope) throws AuthException;

    void c(Account account, Activity activity, Callback<Bundle> callback);

    void a(Account account, Activity activity, Callback<Boolean> callback);

    void b(Callback<Intent> callback);

    GaiaId k(String accountEmail);
}
