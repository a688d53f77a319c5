/*
 * Implements the UiDelegate callbacks by forwarding them to an AccountManager2, with which it
 * registers itself on construction. Profile URL requests split on the service type, file opens may
 * first call runPip on a main activity, and updateLoginInfo builds refreshed account parameters
 * either from an invite URL or from the manager's stored login, converting the login type into the
 * code it passes on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.naver.workson.AccountChangeListener;
import com.naver.workson.InitParameterWrapper;
import com.naver.workson.ProfileUrlResult;
import com.naver.workson.UiDelegate;
import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import java.util.Iterator;

public final class WhaleUiDelegate extends UiDelegate {
    public AccountChangeListener accountChangeListener;
    public final AccountManager2 accountManager;

    public WhaleUiDelegate(AccountManager2 accountManager2) {
        super(0);
        this.accountManager = accountManager2;
        // accountManager is assigned before registering, so calls the manager makes back into this
        // object already find it.
        accountManager2.setUiDelegate(this);
    }

    @Override
    public final Intent getLoginActivityIntent(Context context) {
        return this.accountManager.getLoginActivityIntent(context);
    }

    @Override
    public final void getProfileUrl(Context context, String str, String str2, ProfileUrlResult profileUrlResult) {
        // TextUtils.equals treats a null str2 as different from the literal, so null takes the
        // general request.
        if (TextUtils.equals("whale_class", str2)) {
            // Only this request passes an auth token; the ProfileUrlCallback gets mode 0 here and
            // 1 on the other path, wrapping the same result callback.
            this.accountManager.requestClassProfileUrl(com.naver.workson.manager.c.a.getAuthToken(), str, new ProfileUrlCallback(profileUrlResult, 0));
            return;
        }
        this.accountManager.requestProfileUrl(new ProfileUrlCallback(profileUrlResult, 1), str);
    }

    @Override
    public final boolean onFileOpen(String str, String str2) {
        AccountManager2 accountManager2 = this.accountManager;
        if (!accountManager2.shouldOpenFile(str, str2)) {
            // The manager declined this file, so nothing is opened.
            return false;
        }
        // Only the first WhaleOnMainActivity found gets runPip; on both paths openFile is called
        // once with str2 and true is returned.
        Iterator it = accountManager2.getActivities().iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            if (activity instanceof WhaleOnMainActivity) {
                ((WhaleOnMainActivity) activity).runPip();
                accountManager2.openFile(str2);
                return true;
            }
        }
        accountManager2.openFile(str2);
        return true;
    }

    @Override
    public final boolean onUrlLoading(String str) {
        return this.accountManager.onUrlLoading(str);
    }

    @Override
    public final void sendToNelo(String str, String str2, Throwable th) {
        this.accountManager.sendToNelo(str, str2, th);
    }

    @Override
    public final void setAccountChangeListener(AccountChangeListener accountChangeListener2) {
        this.accountChangeListener = accountChangeListener2;
    }

    @Override
    public final InitParameterWrapper updateLoginInfo(Context context, String str, InitParameterWrapper initParameterWrapper) {
        String str2;
        String str3;
        int i;
        String str4;
        if (WhaleOnViewStringUtils.isInviteUrlFromWhaleClass(str)) {
            // An invite URL supplies the token and account name itself, and the login type is
            // fixed at 3.
            String authTokenFromInviteUrl = WhaleOnViewStringUtils.getAuthTokenFromInviteUrl(str, true, context);
            str3 = WhaleOnViewStringUtils.getAccountNameFromInviteUrl(str, true, context);
            str2 = "https://.whalespace.io";
            str4 = authTokenFromInviteUrl;
            i = 3;
        } else {
            // Any other URL takes the token, service URL, login type and account name from the
            // manager.
            String p = this.accountManager.getAuthToken();
            String j = this.accountManager.getServiceUrl();
            i = this.accountManager.getLoginType();
            str3 = this.accountManager.getAccountName();
            str4 = p;
            str2 = j;
        }
        InitParameterWrapper.Companion companion = InitParameterWrapper.Companion;
        // Maps the login type to the code passed on: 1 to 1, 2 to 2, 3 to 7, 5 or 6 to 6, 7 to 3
        // and anything else to -1, so the invite path yields 7.
        int i2 = 1;
        if (i != 1) {
            i2 = 2;
            if (i != 2) {
                i2 = 7;
                if (i != 3) {
                    i2 = 6;
                    if (i != 5 && i != 6) {
                        i2 = i != 7 ? -1 : 3;
                    }
                }
            }
        }
        // The extra info always comes from the manager, even on the invite-URL path.
        return companion.createAccountInfoUpdatedPreference(initParameterWrapper, str4, str2, i2, str3, this.accountManager.getExtraInfo());
    }
}
