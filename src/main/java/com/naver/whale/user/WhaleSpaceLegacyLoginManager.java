/*
 * Implements the LoginInterface calls on top of the WhaleSpaceLegacyAccountManager singleton,
 * which stores the account, and a RequestorWhaleSpace, which makes the network calls. Whether the
 * user is logged in depends only on whether the stored access token is non-empty. Methods that
 * read account data check this first and return null or report failure when it is empty. Network
 * calls (fetchAccount, fetchSession, fetchProfile) run asynchronously through Retrofit callbacks
 * and answer through listeners. A refresh that fails with 401 or 410 clears the stored account and
 * notifies the status listener. initialize must run before any network method, because it is what
 * creates the requestor.
 */
package com.naver.whale.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.RequestorWhaleSpace;
import com.naver.whale.api.model.WhaleSpaceProfile;
import com.naver.whale.whale_space.account.WhaleSpaceLegacyAccountManager;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhaleSpaceLegacyLoginManager implements LoginInterface {

    /**
     * Receives every account-change and login-status notice sent by the notify helpers,
     * handleErrorCode and startSsoLogin.
     */
    @NonNull public final LoginManager.LoginStatusChangedListener statusListener;
    /**
     * Used only to show the expired-account snackbar when a refresh returns 410.
     */
    @NonNull public final LoginManager.NotificationUi notificationUi;
    public final String logTag = "elm";
    /**
     * Stays null until initialize runs; refreshToken, logout and fetchProfile dereference it, so
     * they need initialize first.
     */
    public RequestorWhaleSpace requestor;

    public static final String BASE_URL = "https://.whalespace.io";

    /**
     * Set by initialize and cleared by destroy; only isInitialized reads it.
     */
    public boolean initialized;

    /**
     * getSessionCookie joins this name to the stored access token, so token "abc" yields the
     * cookie "NEO_SES=abc".
     */
    public static final String SESSION_COOKIE_NAME = "NEO_SES";

    public WhaleSpaceLegacyLoginManager(@NonNull final LoginManager.LoginStatusChangedListener statusListener, @NonNull final LoginManager.NotificationUi notificationUi) {
        this.statusListener = statusListener;
        this.notificationUi = notificationUi;
    }

    /**
     * 계정 상태 변경을 알림.
     */
    private void notifyLoggedOut() {
        // Always passes false; it is called after successful refreshes and login results as well
        // as failures, so receivers treat it as a general account-change signal.
        statusListener.onAccountsChanged(false);
    }

    /**
     *  로그인 상태 변경을 알림.
     *  @param keepUserData 로그아웃시 로컬 데이터 유지 또는 삭제 값
     */
    private void notifyLoginStatus(final int keepUserData) {
        // Always reports the logged-in flag as false and forwards keepUserData unchanged.
        statusListener.onLoginStatusChanged(false, keepUserData);
    }


    /**
     * A 401 clears the stored account and sends an account-change notice. A 410 (Gone) clears it,
     * reports logout with keepUserData 0, marks the account expired so autoLogin stops refreshing,
     * requests sign-out and shows the snackbar. Any other code, including the -1 that refreshToken
     * uses for a network failure, changes nothing; after a 500 the token stays and isLoggedIn
     * remains true.
     */
    private void handleErrorCode(final int responseCode) {
        switch (responseCode) {
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                WhaleSpaceLegacyAccountManager.getInstance().clearAll();
                notifyLoggedOut();
                break;
            case 410:
                WhaleSpaceLegacyAccountManager.getInstance().clearAll();
                notifyLoginStatus(0);
                WhalePreferenceManager.getInstance().setAccountExpired(true);
                statusListener.onSignOutRequested();
                notificationUi.showAccountExpiredSnackbar();
                break;
            default:
                break;
        }
    }

    private void logMessage(final String message) {
        final String msg = "[EDU ID LOGIN] " + message;
    }

    /**
     * Uses the account fetch as a token check. Success needs a 2xx response with a non-null body.
     * A 2xx response with a null body calls onError with that 2xx code, which handleErrorCode
     * ignores. A transport failure calls onError with -1.
     */
    private void refreshToken(final @NonNull RefreshTokenListener refreshListener) {
        requestor.fetchAccount(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    refreshListener.onSuccess();
                } else {
                    refreshListener.onError(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshListener.onError(-1);
            }
        });
    }

    /**
     * When no token is stored, it calls onComplete(false) and makes no network call. Otherwise the
     * stored account is cleared on both response and failure, so the local state ends up logged
     * out whatever the server does. localOnly (the logoutOnly path) suppresses the status notices.
     * context and showDialog are not used.
     */
    private void logout(final @NonNull Context context, final boolean showDialog, final boolean localOnly,
            final int keepUserData, final @Nullable LogoutListener logoutListener) {
        if (!isLoggedIn()) {
            if (logoutListener != null)
                logoutListener.onComplete(false);
            return;
        }

        logMessage("Start logout only logout " + localOnly);

        requestor.fetchSession(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Clearing before the notices means isLoggedIn already returns false when the
                // listeners run.
                WhaleSpaceLegacyAccountManager.getInstance().clearAll();

                // An unsuccessful response, too, notifies status unless localOnly; the listener
                // hears whether the server answered with success.
                if (!localOnly)
                    notifyLoginStatus(keepUserData);

                if (logoutListener != null)
                    logoutListener.onComplete(response.isSuccessful());

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure sends the account-change notice instead of the login-status
                // notice, so keepUserData is not passed on.
                WhaleSpaceLegacyAccountManager.getInstance().clearAll();

                if (!localOnly)
                    notifyLoggedOut();

                if (logoutListener != null)
                    logoutListener.onComplete(false);

            }
        });
    }

    /**
     * Does nothing when no token is stored, so no notice is sent in that case. A successful
     * refresh sends an account-change notice; an error code goes through handleErrorCode.
     */
    private void startSsoLogin() {
        LoginManager.log("EducationLoginManager.ssoLogin");
        if (isLoggedIn()) {
            logMessage("Start sso login");

            refreshToken(new RefreshTokenListener() {
                @Override
                public void onSuccess() {
                    logMessage("Completed sso login true");
                    notifyLoggedOut();
                }

                @Override
                public void onError(int code) {
                    logMessage("Completed sso login false CODE : " + code);
                    handleErrorCode(code);
                }
            });
        }
    }

    @Override
    public void loginWithSso(@NonNull Activity activity, @Nullable LoginListener loginListener) {
        logMessage("Start sso login only");
        if (!isLoggedIn()) {
            if (loginListener != null) {
                loginListener.onResult(false);
            }
            return;
        }

        refreshToken(new RefreshTokenListener() {
            @Override
            public void onSuccess() {
                if (loginListener != null) {
                    loginListener.onResult(true);
                }
            }

            @Override
            public void onError(int code) {
                handleErrorCode(code);
                if (loginListener != null) {
                    loginListener.onResult(false);
                }
            }
        });
    }

    @Override
    public String getUserId2() {
        if (isLoggedIn()) {
            return WhaleSpaceLegacyAccountManager.getInstance().getPrimaryEmail();
        }
        return null;
    }

    @Override
    public void startLoginActivity(@NonNull Activity activity, int requestCode) {
        createLoginIntent(activity);
    }

    @Override
    public String getAccessToken2() {
        if (isLoggedIn()) {
            return WhaleSpaceLegacyAccountManager.getInstance().getIdNo();
        }
        return null;
    }

    @Override
    public void logout2(@NonNull Context context, boolean showDialog, int keepUserData, @Nullable LogoutListener logoutListener) {
        logout(context, showDialog, false, keepUserData, logoutListener);
    }

    @Override
    public void processLoginResult(Intent intent, int resultCode, @NonNull LoginResultProcessListener loginResultProcessListener) {
        logMessage("Process login result intent");

        if (!isLoggedIn() || resultCode == Activity.RESULT_CANCELED) {
            loginResultProcessListener.onFailed();
            notifyLoggedOut();
            return;
        }

        loginResultProcessListener.onSuccess();
        notifyLoggedOut();
    }

    @Override
    public void fetchProfile(final ProfileResultListener profileListener) {
        if (!isLoggedIn()) {
            if (null != profileListener) {
                profileListener.onFailed();
            }
            return;
        }

        requestor.fetchProfile(new Callback<WhaleSpaceProfile>() {
            @Override
            public void onResponse(Call<WhaleSpaceProfile> call, Response<WhaleSpaceProfile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    WhaleSpaceProfile data = response.body();
                    WhaleSpaceLegacyAccountManager.getInstance().setProfile(data);

                    if (null != profileListener) {
                        String familyName = "";
                        String givenName = "";
                        String thumbnailUrl = "";

                        // 처리해야하는 값 확인
                        if (!TextUtils.isEmpty(data.getThumbnailPhotoUrl())) {
                            thumbnailUrl = data.getThumbnailPhotoUrl();
                        }

                        StringBuilder nameBuilder = new StringBuilder();

                        familyName = data.getName().getFamilyName();
                        givenName = data.getName().getGivenName();

                        if (!TextUtils.isEmpty(familyName)) {
                            nameBuilder.append(familyName);
                        }

                        if (!TextUtils.isEmpty(givenName)) {
                            nameBuilder.append(givenName);
                        }

                        profileListener.onSuccess(data.getPrimaryEmail(), nameBuilder.toString(), data.getOrgUnitPath(), thumbnailUrl);
                    }
                } else {
                    if (null != profileListener) {
                        profileListener.onFailed();
                    }
                }
            }

            public void onFailure(Call<WhaleSpaceProfile> call, Throwable t) {
                if (null != profileListener) {
                    profileListener.onFailed();
                }
            }
        });
    }

    @Override
    public void logoutOnly(@NonNull Context context, boolean showDialog, int keepUserData, @Nullable LogoutListener logoutListener) {
        logout(context, showDialog, true, keepUserData, logoutListener);
    }

    @Override
    public void deleteAccount(final @Nullable DeleteAccountResultListener deleteAccountListener) {
    }

    @Override
    public void autoLogin() {
        if (!WhalePreferenceManager.getInstance().isAccountExpired()) {
            startSsoLogin();
        }

    }

    @Override
    public boolean initialize(@NonNull Context context) {
        initialized = true;
        requestor = new RequestorWhaleSpace();
        return true;
    }

    @Override
    public void destroy() {
        initialized = false;
        return;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public String getSessionCookie() {
        String sessionCookie = null;
        if (isLoggedIn()) {
            sessionCookie = SESSION_COOKIE_NAME
                    + "="
                    + WhaleSpaceLegacyAccountManager.getInstance().getAccessToken();
        }
        return sessionCookie;
    }

    @Override
    public String getEmail2() {
        if (isLoggedIn()) {
            return WhaleSpaceLegacyAccountManager.getInstance().getFullName();
        }
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(WhaleSpaceLegacyAccountManager.getInstance().getAccessToken());
    }

    @NonNull
    @Override
    public Intent createLoginIntent(@NonNull Context context) {
        // Always throws; login intents come from WhaleSpaceLoginWrapperManager.createLoginIntent.
        throw new RuntimeException("WhaleSpaceLegacyLoginManager doesn't support getLoginIntent, please use WhaleSpaceLoginWrapperManager.getLoginIntent()");
    }

    @Override
    @NonNull
    public String getBaseUrl() {
        return BASE_URL;
    }
}
