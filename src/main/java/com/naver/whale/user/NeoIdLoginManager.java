/*
 * Implements LoginInterface on top of the NeoIdManager singleton, whose stored credential access
 * token is the only test for being logged in, while snsLoginModule supplies the external sign-in
 * intent, user id, profile and sign-out. Sign-in runs from fetchSignInIntent or createLoginIntent
 * to processLoginResult, which hands the external token to loginByToken2; that either finishes or
 * continues in join2 for a new account, and both successful paths notify statusListener.
 * loginWithSso checks the stored token with the server through requestor and caches the returned
 * id number in idNo, which getAccessToken2 exposes and every logout path clears. The constructor
 * needs a consumer key in manifest meta-data, and isInitialized reports true only after initialize
 * has run.
 */
package com.naver.whale.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.neoidsdk.IDPInfo;
import com.naver.neoidsdk.NeoIdManager;
import com.naver.neoidsdk.network.response.OnResponseListener;
import com.naver.neoidsdk.vo.CancelResponse;
import com.naver.neoidsdk.vo.JoinResponse;
import com.naver.neoidsdk.vo.LoginResponse;
import com.naver.neoidsdk.vo.LogoutResponse;
import com.naver.whale.api.RequestorNeoId;
import com.naver.whale.api.model.NeoIdCheckResponse;
import com.naver.whale.util.WhaleUtils;

import gen.base_module.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeoIdLoginManager implements LoginInterface {
    /**
     * Prefixed to the access token in getSessionCookie, so a token "abc" yields the cookie string
     * "NEO_SES=abc".
     */
    public static final String SESSION_COOKIE_NAME = "NEO_SES";
    public final String tag = "nlm";
    /**
     * Created in the constructor from the consumer key; loginWithSso uses it to verify the stored
     * access token.
     */
    public RequestorNeoId requestor;
    /**
     * Set true only by initialize and reset by destroy; in this class only isInitialized reads it.
     */
    public boolean initialized;
    /**
     * May be null; notifyStatusChanged checks it before each call.
     */
    public LoginManager.LoginStatusChangedListener statusListener;
    public String consumerKey;
    /**
     * Scheme and host of the SDK domain meta-data entry, filled by initialize; stays null when
     * that entry is missing, empty or fails to load.
     */
    public String sdkDomain;
    public SnsLoginInterface snsLoginModule;
    /**
     * Id number from the last successful check response; null until loginWithSso succeeds, and
     * reset on every logout and on an invalid-session result.
     */
    @Nullable
    public String idNo;

    /**
     * A null meta-data bundle, an empty key, an unknown package or any other exception during
     * setup all end in IllegalArgumentException, so a constructed instance always has a non-null
     * requestor.
     */
    public NeoIdLoginManager(@Nullable LoginManager.LoginStatusChangedListener listener, @NonNull Context context) {
        statusListener = listener;
        snsLoginModule = new GoogleLoginModule(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle bundle = info.metaData;
            if (bundle != null) {
                consumerKey = bundle.getString("com.naver.neoidsdk.ConsumerKey");
            }

            // Covers both a null bundle and a missing key, since consumerKey stays null in either
            // case.
            if (TextUtils.isEmpty(consumerKey))
                throw new IllegalArgumentException("meta data isn't valid");

            requestor = new RequestorNeoId(consumerKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("meta data isn't valid");
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("meta data isn't valid");
        }
    }

    @Override
    public void destroy() {
        initialized = false;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isLoggedIn() {
        // Read from the SDK credential on each call rather than cached, so it always follows what
        // the SDK currently holds.
        String token = NeoIdManager.getInstance().getCredential().getAccessToken();
        return !TextUtils.isEmpty(token);
    }

    @Override
    public String getUserId2() {
        // Returns null whenever the SDK holds no access token, even if the SNS module still
        // reports a user.
        if (isLoggedIn()) {
            return snsLoginModule.getUserId();
        }
        return null;
    }

    @Override
    public String getEmail2() {
        if (isLoggedIn()) {
            return snsLoginModule.getUserId();
        }
        return null;
    }


    @Override
    public String getAccessToken2() {
        if (isLoggedIn()) {
            // Returns the id number cached by loginWithSso, not the SDK access token; null until a
            // check has succeeded.
            return idNo;
        }
        return null;
    }

    @Override
    public String getSessionCookie() {
        if (isLoggedIn()) {
            return SESSION_COOKIE_NAME + "=" + NeoIdManager.getInstance().getCredential().getAccessToken();
        }
        return null;
    }

    /**
     * Only runs the check when a token already exists; the check result is ignored and the status
     * listener is notified whether it passed or failed.
     */
    private void startSsoLogin(@NonNull Activity activity) {
        LoginManager.log("NeoIdLoginManager.ssoLogin");
        if (isLoggedIn()) {
            log("Start sso login");
            loginWithSso(activity, new LoginInterface.LoginListener() {
                @Override
                public void onResult(boolean result) {
                    log("Completed sso login " + result);
                    notifyStatusChanged();
                }
            });
        }
    }

    @Override
    public void loginWithSso(@NonNull Activity activity, @Nullable LoginInterface.LoginListener listener) {
        log("Start sso login only");
        // With no stored token there is nothing to verify, so the listener gets false without any
        // network call.
        if (!isLoggedIn()) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }
        requestor.checkNeoId(NeoIdManager.getInstance().getCredential().getAccessToken(),
                new Callback<NeoIdCheckResponse>() {
                    @Override
                    public void onFailure(Call<NeoIdCheckResponse> call, Throwable t) {
                        log("Failed check api " + t.getMessage());
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<NeoIdCheckResponse> call, @NonNull Response<NeoIdCheckResponse> response) {
                        // Uses the body's rtn_cd when the HTTP call succeeded with a body,
                        // otherwise the HTTP status; e.g. a 200 with rtn_cd 0 is success, while a
                        // 401 with no usable body yields 401 and takes the logout branch.
                        int resultCode = response.isSuccessful() && response.body() != null ? response.body().rtn_cd : response.code();
                        log("resultCode " + resultCode);
                        if (resultCode == 0) {
                            //성공
                            idNo = response.body() != null ? response.body().rtn_data.getId_no() : null;
                            if (listener != null) {
                                listener.onResult(true);
                            }
                        } else if (resultCode == 401 || resultCode == 920) {
                            // Codes 401 and 920 are treated as an invalid session: a full logout
                            // runs, notifying the status listener, then idNo is cleared and the
                            // listener gets false whatever the logout result was.
                            logout2(activity, false, 0, success -> {
                                idNo = null;
                                if (listener != null) {
                                    listener.onResult(false);
                                }
                            });
                        } else {
                            if (listener != null) {
                                listener.onResult(false);
                            }
                        }
                    }
                });
    }

    @Override
    public void autoLogin() {
        // Does nothing when the user chose to start without login, or when no focused activity is
        // tracked.
        if (WhalePreferenceManager.getInstance().isStartWhaleWithoutLogin()) {
            return;
        }
        Activity activity = ApplicationStatus.getLastTrackedFocusedActivity();
        if (activity != null) {
            startSsoLogin(activity);
        }
    }

    @Override
    public boolean initialize(@NonNull Context context) {
        // The SDK is initialized before its URL modifier and cookie-clearing domain are set.
        NeoIdManager.getInstance().init(context);

        NeoIdManager.getInstance().setUrlModifier(WhaleUtils::resolveUrl);
        NeoIdManager.getInstance().setClearCookieDomain("naver.com");
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle bundle = info.metaData;
            String url = null;

            if (bundle != null) {
                url = bundle.getString("com.naver.neoidsdk.NEOIDSDKDomain");
            }

            if (!TextUtils.isEmpty(url)) {
                // Only scheme and host are kept, so any port, path or query in the configured
                // value is dropped.
                Uri u = Uri.parse(url);
                String scheme = u.getScheme();
                String host = u.getHost();
                sdkDomain = scheme + "://" + host;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.initialized = true;
        return true;
    }


    @Override
    public void startLoginActivity(@NonNull Activity activity, int requestCode) {
        // Always throws; sign-in has to go through createLoginIntent or fetchSignInIntent and then
        // processLoginResult.
        throw new RuntimeException("Not support goLoginPageForResult in NeoIdLoginManager");
    }

    @NonNull
    @Override
    public Intent createLoginIntent(@NonNull Context context) {
        return snsLoginModule.getLoginIntent(context);
    }

    @Override
    public void fetchProfile(ProfileResultListener listener) {
        snsLoginModule.fetchProfileInfo(new SnsLoginInterface.ProfileInfoResultListener() {
            @Override
            public void onSuccess(@NonNull String nickName, @Nullable String thumbnailUrl) {
                if (listener != null) {
                    // The user id becomes an empty string when it is null or empty, as when logged
                    // out, and the email argument is always null.
                    listener.onSuccess(TextUtils.isEmpty(getUserId2()) ? "" : getUserId2(), nickName, null, thumbnailUrl);
                }
            }

            @Override
            public void onFailed(int err) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    @Override
    public void deleteAccount(@Nullable DeleteAccountResultListener listener) {
        // SDK cancel runs first, then SNS sign-out; the listener succeeds only when both succeed,
        // and the status listener is notified only after sign-out completes.
        NeoIdManager.getInstance().cancel(new OnResponseListener<CancelResponse>() {
            @Override
            public void onSuccess(CancelResponse cancelResponse) {
                snsLoginModule.signOut(new SnsLoginInterface.OnSignOutCompleteListener() {
                    @Override
                    public void onComplete() {
                        notifyStatusChanged();
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(int resultCode) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    @NonNull
    @Override
    public String getBaseUrl() {
        return "https://.naver.com";
    }

    @Override
    public void logoutOnly(@NonNull Context context, boolean isHardLogout, int userRequestedLogout, @Nullable LogoutListener logoutListener) {
        // Passes logoutOnly as true, which suppresses the status notification; userRequestedLogout
        // is ignored here and in logout2.
        logoutInternal(context, isHardLogout, true, logoutListener);
    }

    @Override
    public void logout2(@NonNull Context context, boolean isHardLogout, int userRequestedLogout, @Nullable LogoutListener logoutListener) {
        logoutInternal(context, isHardLogout, false, logoutListener);
    }

    @Override
    public void fetchSignInIntent(@NonNull Context context, @NonNull Consumer<Intent> onSignInComplete) {
        // The module delivers the intent later through the consumer instead of returning it as
        // createLoginIntent does.
        snsLoginModule.requestLoginIntent(context, onSignInComplete);
    }

    @Override
    public void processLoginResult(Intent data, int retryCount, @NonNull LoginResultProcessListener listener) {
        log("Process login result intent");
        // Only the first two values the SNS module reports are used, passed to loginByToken2 as
        // access token and email.
        snsLoginModule.processLoginResult(data, retryCount, new SnsLoginInterface.OnSignInResultProcessListener() {
            @Override
            public void onSuccess(@NonNull String accessToken, @NonNull String email, @NonNull String photoURL, @Nullable String displayName) {
                log("Completed to process login result intent");
                loginByToken2(accessToken, email, listener);
            }

            @Override
            public void onFailed(int err) {
                log("Failed to process login result intent " + err);
                listener.onFailed();
            }
        });
    }

    private void notifyStatusChanged() {
        if (statusListener != null) {
            // Always passes false to onAccountsChanged.
            statusListener.onAccountsChanged(false);
        }
    }

    private void log(String log) {
        String msg = "[NEO ID LOGIN] " + log;
    }

    public final void join2(@NonNull String sessionKey, Map<String, String> addParameter, @NonNull LoginResultProcessListener listener) {
        log("Start join");
        NeoIdManager.getInstance().join(sessionKey, addParameter, new OnResponseListener<JoinResponse>() {
            @Override
            public void onSuccess(JoinResponse joinResponse) {
                log("Completed join " + joinResponse.getRtn_data().getToken());
                log("JOIN result\n" +
                        "user id " + NeoIdManager.getInstance().getUserInfo().getUserId() + "\n" +
                        ", user id no " + NeoIdManager.getInstance().getUserInfo().getIdNo() + "\n" +
                        ", access token " + NeoIdManager.getInstance().getCredential().getAccessToken() + "\n" +
                        ", refresh token " + NeoIdManager.getInstance().getCredential().getRefreshToken() + "\n" +
                        ", expired in " + NeoIdManager.getInstance().getCredential().getExpiresIn() + "\n" +
                        ", token secret " + NeoIdManager.getInstance().getCredential().getTokenSecret());

                // The status listener is notified before the caller's listener, so account
                // observers run first.
                notifyStatusChanged();
                listener.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                log("Failed join " + i + ", " + s);
                listener.onFailed();
            }
        });
    }


    public final void loginByToken2(String accessToken, final String email, @NonNull LoginResultProcessListener listener) {
        log("Start login by token " + accessToken + ", " + email);
        // The client id from string resources, the module's IDP name, the email and the external
        // token together make up the IDPInfo sent to the SDK.
        String clientId = ContextUtils.getApplicationContext().getString(R.string.default_web_client_id);

        NeoIdManager.getInstance().loginByToken(new IDPInfo(clientId, snsLoginModule.getIdpName(), email, accessToken),
                new OnResponseListener<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        log("Complete login by token");

                        // Join mode means no account exists yet, so the response's session key and
                        // email continue in join2, which reports to the same listener; if the
                        // response is in neither mode, the listener is never called.
                        if (loginResponse.getRtn_data().isJoinMode()) {
                            log("Join mode");
                            Map<String, String> addParamMap = new HashMap<>();
                            addParamMap.put("EMAIL", loginResponse.getRtn_data().getEmail());
                            join2(loginResponse.getRtn_data().getSession_key(), addParamMap, listener);
                        } else if (loginResponse.getRtn_data().isLoginMode()) {
                            log("Login mode: " + NeoIdManager.getInstance().getCredential().getAccessToken());
                            notifyStatusChanged();
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        log("Failed login by token " + i + ", " + s);
                        // The caller is told of the failure first, then the external sign-in is
                        // undone; the status listener is notified only if that sign-out completes.
                        listener.onFailed();
                        snsLoginModule.signOut(new SnsLoginInterface.OnSignOutCompleteListener() {
                            @Override
                            public void onComplete() {
                                notifyStatusChanged();
                            }

                            @Override
                            public void onFailed(int errorCode) {
                            }
                        });
                    }
                });
    }

    public final void logoutInternal(@NonNull Context context, boolean isHardLogout, boolean logoutOnly,
                                @Nullable LogoutListener logoutListener) {
        // When not logged in, the listener gets false right away without an SDK call, and idNo is
        // still cleared.
        if (!isLoggedIn()) {
            if (logoutListener != null) {
                logoutListener.onComplete(false);
            }
            idNo = null;
            return;
        }

        log("Start logout only logout " + logoutOnly);
        NeoIdManager.getInstance().logout(new OnResponseListener<LogoutResponse>() {
            @Override
            public void onSuccess(LogoutResponse logoutResponse) {
                log("Complete logout");
                // Sign-out runs with no listener, so the logout listener is called without waiting
                // for it.
                snsLoginModule.signOut(null);

                if (!logoutOnly) {
                    notifyStatusChanged();
                }

                if (logoutListener != null) {
                    logoutListener.onComplete(true);
                }

                idNo = null;
            }

            @Override
            public void onError(int i, String s) {
                log("Failed logout " + i + ", " + s);

                // The SDK has already cleared the session, so a full logout notifies here too.
                if (!logoutOnly) {
                    notifyStatusChanged();
                }

                if (logoutListener != null) {
                    logoutListener.onComplete(false);
                }

                // Cleared after the listener runs, so a listener reading getAccessToken2 still
                // sees the old value; the success path above keeps the same order.
                idNo = null;
            }
        });
    }
}
