/*
 * Implements LoginInterface for email-account sign-in and keeps the signed-in state in the
 * WhaleLoginAccountManager singleton. Every query treats the user as logged in exactly when that
 * singleton's access token is non-empty. initialize must run first, because it stores the context
 * and creates the RequestorWhaleLogin that the logout, profile and session-refresh calls go
 * through. Session refresh (refreshToken) is shared by loginWithSso and ssoLogin, and its failures
 * flow into handleRefreshFailure, which signs the user out only on HTTP 401. State changes reach
 * the optional status listener through notifyLoginStatusChanged, and the account-expired case also
 * shows a snackbar through notificationUi.
 */
package com.naver.whale.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.RequestorWhaleLogin;
import com.naver.whale.api.model.WhaleLoginProfile;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.login.oauth.WhaleOauthIntentHandler;

import gen.base_module.R;

import okhttp3.ResponseBody;

import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailLoginManager implements LoginInterface {
    public static final String TAG = "elm";
    /**
     * getSessionCookie pairs this cookie name with the stored access token.
     */
    public static final String SESSION_COOKIE_NAME = "NEO_SES";
    public static final String BASE_URL = "https://" + ".account-service.example";

    /**
     * Only initialize sets this, and nothing resets it; destroy leaves it true.
     */
    public boolean initialized = false;

    @NonNull
    public final LoginManager.NotificationUi notificationUi;

    @Nullable
    public final LoginManager.LoginStatusChangedListener statusListener;
    @Nullable
    public Context context;
    /**
     * Created by initialize. performLogout, fetchProfile and refreshToken call it without a null
     * check, so initialize must have run first.
     */
    public RequestorWhaleLogin requestor;

    public EmailLoginManager(
            @Nullable LoginManager.LoginStatusChangedListener loginListener,
            @NonNull LoginManager.NotificationUi notificationUi) {
        statusListener = loginListener;
        this.notificationUi = notificationUi;
    }

    // The message is only built; it is not written anywhere.
    private void logMessage(String message) {
        message = "[EMAIL ID LOGIN] " + message;
    }

    /**
     * Only HTTP 401 ends the session: it clears the stored account, which makes isLoggedIn false,
     * then shows the expired snackbar and notifies the listener. Any other code leaves the session
     * as it is, including RefreshTokenListener.DEFAULT_ERROR_CODE (-1) from a network failure. For
     * example, a 503 from the session endpoint changes nothing locally.
     */
    public final void handleRefreshFailure(int errorCode) {
        switch (errorCode) {
            case 401:
                // Clearing happens before the notification, so listeners that query isLoggedIn
                // already see the signed-out state.
                WhaleLoginAccountManager.getInstance().clear();

                notificationUi.showAccountExpiredSnackbar();
                notifyLoginStatusChanged();
                break;
            default:
                return;
        }
    }

    @Override
    public boolean initialize(@NonNull Context context) {
        this.context = context;
        initialized = true;
        // Each call creates a new requestor, so calling initialize again replaces both it and the
        // stored context.
        requestor = new RequestorWhaleLogin();

        return true;
    }

    @Nullable
    @Override
    public String getProfilePageUrl() {
        if (context == null) {
            return null;
        }
        return context.getString(R.string.whale_email_profile_page_url);
    }

    @NonNull
    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public void destroy() {}

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isLoggedIn() {
        // A stored token "abc" gives true, while null or "" gives false. The getters below return
        // null whenever this is false.
        return !TextUtils.isEmpty(WhaleLoginAccountManager.getInstance().getAccessToken());
    }

    @Nullable
    @Override
    public String getUserId2() {
        if (isLoggedIn()) {
            return WhaleLoginAccountManager.getInstance().getUid();
        }
        return null;
    }

    @Nullable
    @Override
    public String getEmail2() {
        if (isLoggedIn()) {
            return WhaleLoginAccountManager.getInstance().getEmail();
        }
        return null;
    }

    @Deprecated
    @Override
    public void startLoginActivity(@NonNull Activity activity, int requestCode) {
        throw new RuntimeException(
                "Don't support to open a login activity directly in EmailLoginManager");
    }

    @Override
    public void loginWithSso(@NonNull Activity activity, @Nullable LoginListener loginListener) {
        logMessage("Start sso login only");
        // With no stored token there is no session to refresh, so the listener gets false without
        // any network request.
        if (!isLoggedIn()) {
            if (loginListener != null) {
                loginListener.onResult(false);
            }
            return;
        }

        // A failure first goes through handleRefreshFailure, so a 401 also clears the account
        // before false is reported. Unlike ssoLogin, a successful refresh here only answers the
        // listener and does not call notifyLoginStatusChanged.
        refreshToken(new RefreshTokenListener() {
            @Override
            public void onError(int errorCode) {
                handleRefreshFailure(errorCode);
                if (loginListener != null) {
                    loginListener.onResult(false);
                }
            }

            @Override
            public void onSuccess() {
                if (loginListener != null) {
                    loginListener.onResult(true);
                }
            }
        });
    }

    @Nullable
    @Override
    public String getSessionCookie() {
        if (isLoggedIn()) {
            // Builds a cookie pair; for example, token "t1" gives "NEO_SES=t1".
            return SESSION_COOKIE_NAME + "=" + WhaleLoginAccountManager.getInstance().getAccessToken();
        }
        return null;
    }

    @Nullable
    @Override
    public String getAccessToken2() {
        if (isLoggedIn()) {
            // Returns the stored getIdNo value, not the access token that isLoggedIn and
            // getSessionCookie use.
            return WhaleLoginAccountManager.getInstance().getIdNo();
        }
        return null;
    }

    @Override
    public void logoutOnly(
            @NonNull Context context,
            boolean showDialog,
            int keepUserData,
            @Nullable LogoutListener logoutListener) {
        // Both logout entry points share performLogout. This one passes true, which keeps the
        // status listener from being notified.
        performLogout(true, logoutListener);
    }

    @Override
    public void logout2(
            @NonNull Context context,
            boolean showDialog,
            int keepUserData,
            @Nullable LogoutListener logoutListener) {
        // Passes false, so the status listener is notified once the logout request finishes.
        performLogout(false, logoutListener);
    }

    @Override
    public void deleteAccount(@Nullable DeleteAccountResultListener deleteAccountListener) {
        // Not supported.
    }

    /**
     * Sends the request through requestor.fetchAccount and clears the local account in every
     * callback. The user is therefore signed out locally whether the server call succeeds, returns
     * an error or fails to connect. The listener gets true only for a successful response, and
     * onlyLogout true suppresses notifyLoginStatusChanged on every path.
     */
    public void performLogout(
            boolean onlyLogout, @Nullable LogoutListener logoutListener) {
        // When already logged out, reports false at once and sends nothing.
        if (!isLoggedIn()) {
            if (logoutListener != null) {
                logoutListener.onComplete(false);
            }

            return;
        }

        logMessage("Start logout only logout onlyLogout: " + onlyLogout);
        requestor.fetchAccount(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                    Response<ResponseBody> response) {
                // The account is cleared before the listener runs, so isLoggedIn is already false
                // inside onComplete.
                WhaleLoginAccountManager.getInstance().clear();

                // The early return happens only when a listener exists. With an error response and
                // no listener, control falls through to the notification below, which has the same
                // effect because there is nothing to report.
                if (!response.isSuccessful()) {
                    if (logoutListener != null) {
                        if (!onlyLogout) {
                            notifyLoginStatusChanged();
                        }
                        logoutListener.onComplete(false);
                        return;
                    }
                }

                if (!onlyLogout) {
                    notifyLoginStatusChanged();
                }
                if (logoutListener != null) {
                    logoutListener.onComplete(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                WhaleLoginAccountManager.getInstance().clear();

                if (!onlyLogout) {
                    notifyLoginStatusChanged();
                }
                if (logoutListener != null) {
                    logoutListener.onComplete(false);
                }
            }
        });
    }

    @NonNull
    @Override
    public Intent createLoginIntent(@NonNull Context context) {
        // The redirect URL is formatted into the login page URL and also passed separately to the
        // OAuth intent.
        String redirectedUrl = context.getString(R.string.whale_email_login_redirected_url_oauth);
        // The dev login-server preference picks between the dev and production login page strings.
        // The cookie domain and token key name come from resources.
        return WhaleOauthIntentHandler.buildOauthIntent(context,
                WhaleDevPreferenceManager.getInstance().getWhaleLoginServerType()
                ? context.getString(R.string.whale_email_login_page_dev_url, redirectedUrl)
                : context.getString(R.string.whale_email_login_page_url, redirectedUrl),
                context.getString(R.string.whale_email_login_cookie_domain),
                context.getString(R.string.neo_id_token_key_name),
                redirectedUrl,
                true);
    }

    @Override
    public void fetchProfile(@Nullable ProfileResultListener profileListener) {
        // Without a stored token no request is made, and the listener gets onFailed directly.
        if (!isLoggedIn()) {
            if (profileListener != null) {
                profileListener.onFailed();
            }

            return;
        }

        requestor.fetchProfile(new Callback<WhaleLoginProfile>() {
            @Override
            public void onResponse(Call<WhaleLoginProfile> call, Response<WhaleLoginProfile> response) {
                // A 2xx response with an empty body counts as a failure and leaves the stored
                // profile unchanged.
                if (!response.isSuccessful() || response.body() == null) {
                    if (profileListener != null) {
                        profileListener.onFailed();
                    }
                    return;
                }

                WhaleLoginProfile profile = response.body();
                // The profile is stored even when no listener is given.
                WhaleLoginAccountManager.getInstance().setProfile(profile);
                if (profileListener != null) {
                    // A null or empty photo or email becomes "", so the listener never gets null
                    // for them. The name is passed as the server sent it, and date is always
                    // empty.
                    String photo = TextUtils.isEmpty(profile.getPhoto()) ? "" : profile.getPhoto();
                    String name = profile.getName();
                    String date = "";
                    String email = TextUtils.isEmpty(profile.getEmail()) ? "" : profile.getEmail();
                    profileListener.onSuccess(email, name, date, photo);
                }
            }

            @Override
            public void onFailure(Call<WhaleLoginProfile> call, Throwable t) {
                if (profileListener != null) {
                    profileListener.onFailed();
                }
            }
        });
    }

    @Override
    public void processLoginResult(
            Intent data,
            int resultCode,
            @NonNull LoginResultProcessListener loginResultProcessListener) {
        logMessage("Process login result intent");

        // Success is judged only from the stored token and resultCode. RESULT_CANCELED fails even
        // when a token exists, and any other code succeeds only if a token is present. Both
        // branches call the listener first and notifyLoginStatusChanged after.
        if (!isLoggedIn() || resultCode == Activity.RESULT_CANCELED) {
            loginResultProcessListener.onFailed();
            notifyLoginStatusChanged();
            return;
        }

        loginResultProcessListener.onSuccess();
        notifyLoginStatusChanged();
    }

    @Override
    public void autoLogin() {
        // Skipped when the start-without-login preference is set. Otherwise ssoLogin refreshes an
        // existing session, and does nothing when none is stored.
        if (!WhalePreferenceManager.getInstance().isStartWhaleWithoutLogin()) {
            ssoLogin();
        }
    }

    public void notifyLoginStatusChanged() {
        if (statusListener != null) {
            // Always passes false to onAccountsChanged.
            statusListener.onAccountsChanged(false);
        }
    }

    /**
     * Works like loginWithSso but has no caller listener. When logged out it does nothing; on
     * success it notifies the status listener, and on failure it calls handleRefreshFailure.
     */
    public final void ssoLogin() {
        LoginManager.log("EmailLoginManager.ssoLogin");
        if (isLoggedIn()) {
            logMessage("Start sso login");

            refreshToken(new RefreshTokenListener() {
                @Override
                public void onError(int errorCode) {
                    logMessage("Completed sso login false " + "CODE : " + errorCode);
                    handleRefreshFailure(errorCode);
                }

                @Override
                public void onSuccess() {
                    logMessage("Completed sso login true");

                    notifyLoginStatusChanged();
                }
            });
        }
    }

    /**
     * Calls requestor.fetchSession and maps the outcome onto the listener. A non-2xx response or a
     * missing body gives onError with the HTTP code (for example 401, which handleRefreshFailure
     * acts on). A transport failure gives DEFAULT_ERROR_CODE. Nothing is stored here, and with a
     * null listener the result is dropped.
     */
    public final void refreshToken(
            @Nullable RefreshTokenListener refreshListener) {
        requestor.fetchSession(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> refreshTokenResponse) {
                if (!refreshTokenResponse.isSuccessful() || refreshTokenResponse.body() == null) {
                    if (refreshListener != null) {
                        refreshListener.onError(refreshTokenResponse.code());
                    }
                    return;
                }

                if (refreshListener != null) {
                    refreshListener.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (refreshListener != null) {
                    refreshListener.onError(RefreshTokenListener.DEFAULT_ERROR_CODE);
                }
            }
        });
    }
}
