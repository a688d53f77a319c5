/*
 * Adapts a host WhaleOnDelegate to the UiDelegate callbacks of the WhaleOn UI. Login intents,
 * profile URL requests, file opening, URL interception and error reports are forwarded to the
 * delegate, and login status changes are turned into AccountChangeListener calls. The constructor
 * registers this object as the delegate's login status listener, so the delegate can notify it
 * before any AccountChangeListener has been set, and such events are dropped. updateLoginInfo
 * builds the account parameters either from a WhaleOn class invite URL or from the delegate's
 * stored login.
 */
package com.naver.whale.whaleon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.naver.workson.AccountChangeListener;
import com.naver.workson.InitParameterWrapper;
import com.naver.workson.ProfileUrlResult;
import com.naver.workson.UiDelegate;
import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WhaleOnUiDelegate extends UiDelegate
        implements WhaleOnDelegate.WhaleOnLoginStatusListener {

    @NotNull
    public final WhaleOnDelegate delegate;

    @Nullable
    public AccountChangeListener accountChangeListener;

    public WhaleOnUiDelegate(@NotNull WhaleOnDelegate whaleOnDelegate) {
        delegate = whaleOnDelegate;
        whaleOnDelegate.registerLoginStatusListener(this);
    }

    @Override
    public void onLoginStatusChanged() {
        // The field is copied into a local so that a concurrent setAccountChangeListener(null)
        // between the check and the call cannot cause a NullPointerException; with no listener the
        // change is ignored.
        AccountChangeListener listener = accountChangeListener;
        if (listener != null) {
            listener.onAccountChanged(delegate.isAccountLoggedIn());
        }
    }

    /**
     * This only clears the session; a listener hears of it only if the delegate then calls
     * onLoginStatusChanged.
     */
    public final void logout() {
        delegate.clearSession();
    }

    @NotNull
    public final WhaleOnDelegate getDelegate() {
        return delegate;
    }

    @Override
    @Nullable
    public Intent getLoginActivityIntent(@NotNull Context context) {
        return delegate.createLoginIntent(context);
    }

    @Override
    public void getProfileUrl(@NotNull Context context, @NotNull String s, @NotNull String s1,
            @NotNull ProfileUrlResult result) {
        // TextUtils.equals tolerates null. When s1 equals whale_class, s goes out as the user id
        // and s1 as the path, together with the conference manager's current token. Otherwise only
        // s is sent to requestProfileUrlForUser and s1 is unused. Both branches forward failure
        // and success to result unchanged.
        if (TextUtils.equals("whale_class", s1)) {
            delegate.requestProfileUrl(
                    WhaleOnConferenceManager.getInstance().getAuthToken(),
                    s,
                    s1,
                    new WhaleOnDelegate.WhaleOnProfileUrlResult() {
                        @Override
                        public void onFailed(@NotNull String errorMessage) {
                            result.onFailed(errorMessage);
                        }

                        @Override
                        public void onProfileResult(@NotNull String url, @NotNull String type,
                                @NotNull String userId) {
                            result.onProfileResult(url, type, userId);
                        }
                    }
            );
        } else {
            delegate.requestProfileUrlForUser(s, new WhaleOnDelegate.WhaleOnProfileUrlResult() {
                @Override
                public void onFailed(@NotNull String errorMessage) {
                    result.onFailed(errorMessage);
                }

                @Override
                public void onProfileResult(@NotNull String url, @NotNull String type,
                        @NotNull String userId) {
                    result.onProfileResult(url, type, userId);
                }
            });
        }
    }

    @Override
    public boolean onFileOpen(@NotNull String s, @NotNull String s1) {
        // If the delegate refuses the file, nothing else happens and false is returned. If it
        // accepts, runPip is called on the first WhaleOnMainActivity found in the activity stack,
        // and then onFileOpened receives the file name s1.
        if (delegate.canOpenFile(s, s1)) {
            for (Activity activity : delegate.getActivityStack()) {
                if (activity instanceof WhaleOnMainActivity) {
                    ((WhaleOnMainActivity) activity).runPip();
                    break;
                }
            }
            delegate.onFileOpened(s1);
            return true;
        }
        return false;
    }

    @Override
    public boolean onUrlLoading(@NotNull String s) {
        return delegate.shouldOverrideUrl(s);
    }

    @Override
    public void sendToNelo(@NotNull String s, @Nullable String s1,
            @Nullable Throwable th) {
        delegate.reportError(s, s1, th);
    }

    @Override
    public void setAccountChangeListener(@Nullable AccountChangeListener accountChangeListener) {
        this.accountChangeListener = accountChangeListener;
    }

    @Override
    @Nullable
    public InitParameterWrapper updateLoginInfo(
            @NotNull Context context,
            @Nullable String s,
            @NotNull InitParameterWrapper wrapper) {
        String apiToken;
        String apiServerUrl;
        int loginType;
        String accountInfo;
        // An invite URL overrides the stored login: the token and account name are parsed from the
        // URL, the server URL is fixed, and the login type is 3, which mapPhaseCode maps just like
        // the delegate's own value. The user id comes from the delegate in both cases.
        if (WhaleOnViewStringUtils.isInviteUrlFromWhaleClass(s)) {
            apiToken = WhaleOnViewStringUtils.getAuthTokenFromInviteUrl(s, true, context);
            delegate.prepareInviteLogin();
            accountInfo = WhaleOnViewStringUtils.getAccountNameFromInviteUrl(s, true, context);
            apiServerUrl = "https://.whalespace.io";
            loginType = 3;
        } else {
            apiToken = delegate.getAuthToken();
            apiServerUrl = delegate.getServerDomain();
            loginType = delegate.getLoginType();
            accountInfo = delegate.getAccountName();
        }
        return InitParameterWrapper.Companion.createAccountInfoUpdatedPreference(
                wrapper,
                apiToken,
                apiServerUrl,
                WhaleOnServiceManagerImpl.Companion.mapPhaseCode(loginType),
                accountInfo,
                delegate.getUserId());
    }
}
