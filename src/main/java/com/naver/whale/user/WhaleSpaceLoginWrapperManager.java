/*
 * Forwards each LoginInterface call to one delegate: a legacy manager for system type 3, a GSaaS
 * manager for type 7, or LoginInterface.EMPTY for any other type. The constructor picks the
 * delegate from the stored type. processLoginResult replaces it using the type carried by the
 * login result intent, and reports the matching stored code through loginSystemTypeConsumer. Only
 * createLoginIntent and getProfilePageUrl do their own work: they build the login activity intent
 * and the profile page URL. initialize must set the context before processLoginResult or
 * getProfilePageUrl, which read it.
 */
package com.naver.whale.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.ServerUrl;
import com.naver.whale.whale_space.login.WhaleSpaceLoginActivity;

import gen.base_module.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.function.Consumer;

import org.chromium.base.ContextUtils;
import org.chromium.base.IntentUtils;
import org.chromium.base.Log;
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;

public class WhaleSpaceLoginWrapperManager implements LoginInterface {

    /**
     * Intent extra read by processLoginResult: 1 selects the legacy manager, 2 the GSaaS manager,
     * and a missing extra reads as 0 and fails.
     */
    public static final String LOGIN_SYSTEM_TYPE_KEY = "login_system_type";

    @NonNull
    public LoginInterface manager = LoginInterface.EMPTY;
    public final LoginManager.LoginStatusChangedListener statusListener;
    public final LoginManager.NotificationUi notificationUi;
    public final String logTag = "wslm";
    @NonNull
    public final Consumer<Integer> loginSystemTypeConsumer;

    /**
     * Set only by initialize. The constructor initializes its delegate with its own context
     * argument, while processLoginResult and getProfilePageUrl read this field.
     */
    public Context context;

    public WhaleSpaceLoginWrapperManager(@NonNull final LoginManager.LoginStatusChangedListener statusListener, @NonNull final LoginManager.NotificationUi notificationUi, @NonNull final Context context, final int loginSystemType, @NonNull final Consumer<Integer> loginSystemTypeConsumer) {
        this.statusListener = statusListener;
        this.notificationUi = notificationUi;
        this.loginSystemTypeConsumer = loginSystemTypeConsumer;

        // 3: 레거시 웨일 스페이스, 7: GSaaS
        if (loginSystemType == 3) {
            manager = new WhaleSpaceLegacyLoginManager(statusListener, notificationUi);
            manager.initialize(context);
        } else if (loginSystemType == 7) {
            manager = new WhaleSpaceGSaaSLoginManager(statusListener, notificationUi);
            manager.initialize(context);
        }
    }

    @NonNull
    private String getLoginPageUrl(@NonNull Context context) {
        String returnUrl = ContextUtils.getApplicationContext().getString(R.string.education_login_redirected_url_oauth);
        // 서버 모드 0: alpha, 3: dev, 1: stage, 그 외: real
        if (WhaleDevPreferenceManager.getInstance().getLegacySpaceLoginServerType() == 0) {
            return context.getString(R.string.education_login_page_alpha_url, returnUrl);
        } else if (WhaleDevPreferenceManager.getInstance().getLegacySpaceLoginServerType() == 3) {
            return context.getString(R.string.education_login_page_dev_url, returnUrl);
        } else if (WhaleDevPreferenceManager.getInstance().getLegacySpaceLoginServerType() == 1) {
            return context.getString(R.string.education_login_page_stage_url, returnUrl);
        } else {
            return context.getString(R.string.education_login_page_url, returnUrl);
        }
    }

    private void logMessage(final String message) {
        final String msg = "[WhaleSpaceWrapper LOGIN] " + message;
        Log.K(logTag, msg);
    }

    @Override
    public void loginWithSso(@NonNull Activity activity, @Nullable LoginListener loginListener) {
        logMessage("Start sso login only");
        manager.loginWithSso(activity, loginListener);
    }

    @Override
    public String getUserId2() {
        return manager.getUserId2();
    }

    @Override
    public void startLoginActivity(@NonNull Activity activity, int requestCode) {
        // Always throws; callers start the login activity with the intent from createLoginIntent.
        throw new RuntimeException("Don't support to open a login activity directly in WhaleSpaceLoginManager.Please use getLoginIntent.");
    }

    @Override
    public String getAccessToken2() {
        return manager.getAccessToken2();
    }

    @Override
    public void logout2(@NonNull Context context, boolean showDialog, int keepUserData, @Nullable LogoutListener logoutListener) {
        manager.logout2(context, showDialog, keepUserData, logoutListener);
    }

    @Override
    public void processLoginResult(Intent intent, int resultCode, @NonNull LoginResultProcessListener loginResultProcessListener) {
        logMessage("Process login result intent");
        if (intent == null) {
            loginResultProcessListener.onFailed();
            return;
        }

        int loginSystemType = intent.getIntExtra(LOGIN_SYSTEM_TYPE_KEY, 0);
        if (loginSystemType == 1) {
            manager = new WhaleSpaceLegacyLoginManager(statusListener, notificationUi);
            manager.initialize(context);
            loginSystemTypeConsumer.accept(3);
        } else if (loginSystemType == 2) {
            manager = new WhaleSpaceGSaaSLoginManager(statusListener, notificationUi);
            manager.initialize(context);
            loginSystemTypeConsumer.accept(7);
        } else {
            loginResultProcessListener.onFailed();
            return;
        }

        manager.processLoginResult(intent, resultCode, loginResultProcessListener);
    }

    @Override
    public void fetchProfile(ProfileResultListener profileProcessListener) {
        manager.fetchProfile(profileProcessListener);
    }

    @Override
    public void logoutOnly(@NonNull Context context, boolean showDialog, int keepUserData, @Nullable LogoutListener logoutListener) {
        manager.logoutOnly(context, showDialog, keepUserData, logoutListener);
    }

    @Override
    public void deleteAccount(final @Nullable DeleteAccountResultListener deleteAccountListener) {
        manager.deleteAccount(deleteAccountListener);
    }

    @Override
    public void autoLogin() {
        manager.autoLogin();
    }

    @Override
    public boolean initialize(@NonNull Context context) {
        this.context = context;
        return true;
    }

    @Override
    @Nullable
    public String getProfilePageUrl() {
        if (manager instanceof WhaleSpaceGSaaSLoginManager) {
            String loginUrl = "";
            try {
                loginUrl = URLEncoder.encode(
                        WhaleSpaceGSaaSLoginManager.buildLoginUrl(context),
                        "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return null;
            }
            return ServerUrl.getFormattedServerUrl(2, loginUrl);
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public String getBaseUrl() {
        return manager.getBaseUrl();
    }

    /**
     * 현재 유저가 GSaaS를 이용하고 있는지 확인
     * @return true면 GSaaS 로그인 아니면 false
     */
    public boolean isGSaaSLogin() {
        // Reflects the current delegate, so the answer can change after processLoginResult.
        return manager instanceof WhaleSpaceGSaaSLoginManager;
    }

    @Override
    public void destroy() {
        // Only the delegate is destroyed; the wrapper keeps its delegate reference and context.
        manager.destroy();
        return;
    }

    @Override
    public boolean isInitialized() {
        // Reports the delegate's state, not whether this wrapper's initialize has run.
        return manager.isInitialized();
    }

    @Override
    public String getSessionCookie() {
        return manager.getSessionCookie();
    }

    @Override
    public String getEmail2() {
        return manager.getEmail2();
    }

    @NonNull
    @Override
    public Intent createLoginIntent(@NonNull Context context) {
        // The URL depends on the server type chosen in getLoginPageUrl.
        String loginWebUrl = getLoginPageUrl(context);
        if (TextUtils.isEmpty(loginWebUrl)) {
            return null;
        }

        Intent intent = new Intent(context, WhaleSpaceLoginActivity.class);
        intent.setData(Uri.parse(loginWebUrl));
        // Sets the application id extra to this package name before the intent is marked with
        // trusted extras.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        // SINGLE_TOP with CLEAR_TOP reuses an existing login activity instance and clears any
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentUtils.addTrustedIntentExtras(intent);
        return intent;
    }

    @Override
    public boolean isLoggedIn() {
        // Delegates; the answer comes from whichever manager is current.
        return manager.isLoggedIn();
    }

}
