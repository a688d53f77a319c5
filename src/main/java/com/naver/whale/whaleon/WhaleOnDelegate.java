/*
 * Declares the host-side contract that the WhaleOn component calls back into for account state,
 * tokens, the login flow, URL and file handling, error reporting and profile lookups. An
 * implementation is handed in from outside; WhaleOnUiDelegate wraps one, registers itself through
 * registerLoginStatusListener and forwards most of its UI callbacks to these methods. Results that
 * need a network round trip, such as profile URLs, come back through the nested
 * WhaleOnProfileUrlResult callback rather than as return values.
 */
package com.naver.whale.whaleon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WhaleOnDelegate {
    int getLoginType();

    boolean isAccountLoggedIn();

    @Nullable
    String getAuthToken();

    @Nullable
    String getAccountName();

    boolean isBlockedUrl(@NotNull String url);

    boolean isAuthTokenValid(@NotNull String authToken);

    @NotNull
    String getSessionToken();

    void setAuthToken(@Nullable String token);

    @NotNull
    Intent createLoginIntent(@NotNull Context context);

    /**
     * WhaleOnUiDelegate.onUrlLoading returns this boolean unchanged.
     */
    boolean shouldOverrideUrl(@NotNull String url);

    boolean canOpenFile(@NotNull String fileUrl, @NotNull String fileName);

    void onFileOpened(@NotNull String fileName);

    @NotNull
    String getUserAgent();

    void reportError(@NotNull String category, @Nullable String msg, @Nullable Throwable th);

    boolean isNetworkAvailable();

    int getErrorCode();

    int getRetryCount();

    @NotNull
    String prepareInviteLogin();

    @NotNull
    String getLoginUrl();

    void clearSession();

    boolean isLoginSuccessful();

    void wLogWhaleOnLaunched();

    @NotNull
    String getUserId();

    void setLoginType(int loginType);

    /**
     * WhaleOnUiDelegate uses this form only when the requested path equals whale_class, passing
     * the conference manager's auth token; every other path goes through requestProfileUrlForUser.
     */
    void requestProfileUrl(
            @NotNull String authToken,
            @NotNull String userId,
            @NotNull String path,
            @NotNull WhaleOnProfileUrlResult result);

    void requestProfileUrlForUser(@NotNull String userId, @NotNull WhaleOnProfileUrlResult result);

    /**
     * The callback carries no arguments, so a listener must query methods such as
     * isAccountLoggedIn itself to learn the new state.
     */
    interface WhaleOnLoginStatusListener {
        void onLoginStatusChanged();
    }

    /**
     * {@link #requestProfileUrl }
     */
    interface WhaleOnProfileUrlResult {
        void onFailed(@NotNull String errorMessage);

        void onProfileResult(@NotNull String url, @NotNull String type, @NotNull String userId);
    }

    void setProfileVisible(boolean visible);

    boolean isProfileSet();

    boolean isInitialized();

    boolean isLoggedIn();

    @NotNull
    String getServerDomain();

    void saveLoginInfo(
            @Nullable String token,
            @Nullable String accountName,
            @Nullable String userId);

    @NotNull
    List<Activity> getActivityStack();

    void registerLoginStatusListener(@NotNull WhaleOnLoginStatusListener listener);

    boolean isAppInstalled(@NotNull Context context);

    void loginWithCallback(@NotNull Context context, @NotNull Function0<Unit> onSuccess);

    void setAutoLogin(boolean autoLogin);
}
