/*
 * Removes an Android account of the app's account type by name. It picks between an immediate
 * removal and an AccountManager future that is awaited on the IO dispatcher. The result follows
 * the Kotlin suspend convention: either the unit value or the COROUTINE_SUSPENDED marker. It also
 * forwards a login status to the shared login preferences.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.preference.NidLoginPreferenceManager;
import com.navercorp.nid.utils.AppUtil;
import com.navercorp.nid.utils.NidSystemInfo;

public final class AccountRemover {

    public final AccountStore accountStore;

    public final NidAccountRepository scopeHandler;

    public AccountRemover(AccountStore accountStore, NidAccountRepository nidAccountRepository) {
        this.accountStore = accountStore;
        this.scopeHandler = nidAccountRepository;
    }

    public final void setLastLoginFailed(LoginStatus loginStatus) {
        NidLoginPreferenceManager.INSTANCE.setLastLoginFailed(loginStatus);
    }

    public final Object removeAccount(String str, Continuation status) {
        Context ctx = NidAppContext.Companion.getCtx();
        String authenticatorPackageName = NidAccountManager.getAuthenticatorPackageName(ctx);
        AppUtil.Companion companion = AppUtil.Companion;
        // True only when this app's application name equals the package name reported for the
        // account authenticator.
        boolean zEquals = companion.getApplicationName(ctx).equals(authenticatorPackageName);
        AccountManager accountManager = AccountManager.get(ctx);
        Account account = new Account(str, AccountTypes.accountType);
        boolean batteryOptimization = NidSystemInfo.isBatteryOptimization();
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The immediate path runs only when the system-info check is true and this app is not the
        // authenticator; unit is then returned at once and the removal result is ignored.
        if (batteryOptimization && !zEquals) {
            accountManager.removeAccountExplicitly(account);
            return unit;
        }
        AccountManagerFuture<Bundle> accountManagerFutureRemoveAccount = accountManager.removeAccount(account, null, null, null);
        Object objE = CoroutineBuilders.withContext(Dispatchers.IO, new RemoveAccountSuspend(accountManagerFutureRemoveAccount, accountManager, account, null), status);
        // COROUTINE_SUSPENDED is passed through so the caller suspends until the IO block resumes
        // the continuation; any other result is reported as unit.
        if (objE != coroutineSingletons) {
            objE = unit;
        }
        return objE == coroutineSingletons ? objE : unit;
    }
}
