/*
 * Manages the sign-in session of a workspace account whose tokens and profile live in the
 * WhaleSpaceGSaaSAccountManager singleton, and treats a non-empty access token there as "signed
 * in". Each public flow checks that token first, then makes an asynchronous Retrofit call through
 * one of two requestors and reports the outcome to the LoginStatusChangedListener through
 * notifyStatus. Calls that fail with a session-ending HTTP code go through handleApiErrorCode,
 * which wipes the stored account and shows the expiry UI. initialize must run before any network
 * flow because it creates both requestors and stores the context. Static helpers build a login URL
 * signed with an HMAC of the Android ID.
 */
package com.naver.whale.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.RequestorGSaaSWhaleProxy;
import com.naver.whale.api.RequestorGSaaSWorks;
import com.naver.whale.api.ServerUrl;
import com.naver.whale.api.model.GSaaSPermissionResponse;
import com.naver.whale.api.model.GSaaSProfileResponse;
import com.naver.whale.api.model.GSaaSTokenRenewResponse;
import com.naver.whale.util.WhaleUtils;
import com.naver.whale.whale_space.account.WhaleSpaceGSaaSAccountManager;

import gen.base_module.R;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.signin.services.IdentityServicesProvider;
import org.chromium.chrome.browser.signin.services.SigninManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhaleSpaceGSaaSLoginManager implements LoginInterface {
    /**
     * Set only by initialize; sendAccessLog, processLoginResult and the no-permission dialog in
     * autoLogin read it, so they need initialize to have run.
     */
    public Context context;
    public static final String BASE_URL = "https://.office.example";
    public RequestorGSaaSWorks worksRequestor;
    public RequestorGSaaSWhaleProxy whaleProxyRequestor;
    /**
     * Only a flag: destroy clears it but leaves the requestors and context in place, so requests
     * still work after destroy.
     */
    public boolean initialized;
    /**
     * Set in the static block to 24 hours in milliseconds, which is 24 × 3,600,000 = 86,400,000.
     */
    public static final long MIN_ACCESS_LOG_INTERVAL_MILLIS;
    public final String tag = "gslm";

    /**
     * Receives every status change through notifyStatus, plus the sign-out request from
     * handleApiErrorCode and the accounts-changed event from the no-permission dialog.
     */
    @NonNull
    public final LoginManager.LoginStatusChangedListener statusListener;
    /**
     * Shows the account-expired snackbar and the missing-permission alert dialog.
     */
    @NonNull
    public final LoginManager.NotificationUi notificationUi;

    static {
        MIN_ACCESS_LOG_INTERVAL_MILLIS = TimeUnit.MILLISECONDS.convert(24L, TimeUnit.HOURS);
    }

    public WhaleSpaceGSaaSLoginManager(@NonNull LoginManager.LoginStatusChangedListener statusListener,
                                       @NonNull LoginManager.NotificationUi notificationUi) {
        this.statusListener = statusListener;
        this.notificationUi = notificationUi;
    }

    /**
     * Runs only from autoLogin after the permission check passes, so the status endpoint is
     * queried a second time. On success it reports status 2. On error only the session-ending
     * codes handled in handleApiErrorCode change state.
     */
    private void ssoLogin() {
        LoginManager.log("WhaleSpaceGSaaSLoginManager.ssoLogin");
        if (!isLoggedIn()) {
            return;
        }

        log("Start sso login");
        refreshToken(new RefreshTokenListener() {
            @Override
            public void onError(int errorCode) {
                log("Completed sso login false CODE : " + errorCode);
                handleApiErrorCode(errorCode);
            }

            @Override
            public void onSuccess() {
                log("Completed sso login true");
                notifyStatus(2);
            }
        });
    }

    /**
     * The activity is not used. Unlike ssoLogin, a success here calls the listener but sends no
     * status notification, while an error may still clear the account through handleApiErrorCode
     * before the listener gets false.
     */
    @Override
    public void loginWithSso(@NonNull final Activity activity,
                             @Nullable final LoginListener loginListener) {
        log("Start sso login only");

        if (!isLoggedIn()) {
            if (loginListener != null) {
                loginListener.onResult(false);
            }
            return;
        }

        refreshToken(new RefreshTokenListener() {
            @Override
            public void onError(int errorCode) {
                handleApiErrorCode(errorCode);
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

    @Override
    public void startLoginActivity(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(createLoginIntent(activity), requestCode);
    }

    @Override
    public void deleteAccount(@Nullable DeleteAccountResultListener deleteAccountListener) {

    }

    /**
     * Always returns true. It replaces any earlier requestors with new instances on each call.
     */
    @Override
    public boolean initialize(@NonNull Context context) {
        this.context = context;
        initialized = true;
        worksRequestor = new RequestorGSaaSWorks();
        whaleProxyRequestor = new RequestorGSaaSWhaleProxy();
        return true;
    }

    @NonNull
    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public void destroy() {
        initialized = false;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    private void log(String msg) {
        // Builds the log message; nothing is output.
        new StringBuilder().append("[GSAAS LOGIN] ").append(msg);
    }

    @NonNull
    @Override
    public Intent createLoginIntent(@NonNull Context context) {
        throw new RuntimeException("WhaleSpaceGSaaSLoginManager doesn't support getLoginIntent, please use WhaleSpaceLoginWrapperManager.getLoginIntent()");
    }

    /**
     * Only looks at the access token; it makes no network check, so an expired token still counts
     * as signed in until a request fails.
     */
    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(WhaleSpaceGSaaSAccountManager.getInstance().getAccessToken());
    }

    @NonNull
    public static String getLoginBaseUrl(@NonNull Context context) {
        return ServerUrl.getServerUrl(1);
    }

    /**
     * Returns null when no signature can be made, meaning the Android ID or the key is empty or
     * HMAC failed. The Base64 signature, not the raw Android ID, is sent as the deviceId
     * parameter.
     */
    @Nullable
    public static String buildLoginUrl(@NonNull Context context) {
        String pramUrl = getLoginBaseUrl(context);
        String signature = getDeviceSignature(context);
        if (TextUtils.isEmpty(signature)) {
            return null;
        }
        return appendLoginParameters(context, pramUrl, signature);
    }

    @NonNull
    public static String appendLoginParameters(@NonNull Context context, @NonNull String pramUrl,
                                               @NonNull String deviceId) {
        // appendQueryParameter percent-encodes each value, so the Base64 characters '+', '/' and
        // '=' in deviceId reach the server intact.
        Uri.Builder builder = Uri.parse(pramUrl).buildUpon();
        builder.appendQueryParameter("isNaverLogin", "false");
        builder.appendQueryParameter("isPhoneLogin", "true");
        // Time zone ID such as "Asia/Seoul" and locale string such as "ko_KR", both from the
        // device defaults at call time.
        builder.appendQueryParameter("timezone", TimeZone.getDefault().getID());
        builder.appendQueryParameter("language", Locale.getDefault().toString());
        builder.appendQueryParameter("serviceCode", "whale_app");
        builder.appendQueryParameter("deviceId", deviceId);
        return builder.build().toString();
    }

    // Signs the Android ID with HMAC-SHA256 and returns it Base64-encoded.
    @Nullable
    public static String getDeviceSignature(@NonNull Context context) {
        String deviceId = getAndroidId(context);
        String secretKey = WhaleUtils.getDeviceInfoA();
        // Both inputs must be non-empty. Otherwise the method returns null and no signature is
        // attempted.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(secretKey)) {
            return null;
        }
        byte[] signature = hmacSha256(secretKey, deviceId);
        if (signature == null) {
            return null;
        }
        // An HMAC-SHA256 digest is 32 bytes, which the standard Base64 encoder turns into 44
        // characters ending in one '='.
        return Base64.getEncoder().encodeToString(signature);
    }

    /**
     * Both strings are turned into bytes with the platform default charset. A missing algorithm or
     * a rejected key makes the method return null, which getDeviceSignature checks.
     */
    @Nullable
    public static byte[] hmacSha256(@NonNull String secretKey, @NonNull String message) {
        byte[] result = null;
        try {
            SecretKeySpec signKey = new SecretKeySpec(secretKey.getBytes(), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signKey);
            result = mac.doFinal(message.getBytes());
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            // The caller handles a null result
        }
        return result;
    }

    @Nullable
    public static String getAndroidId(@NonNull Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds a cookie header value such as "NEO_SES=<token>; WORKS_RE_LOC=<value>" from the stored
     * account, or returns null when signed out.
     */
    @Override
    public String getSessionCookie() {
        if (isLoggedIn()) {
            return "NEO_SES=" + WhaleSpaceGSaaSAccountManager.getInstance().getAccessToken() +
                    "; WORKS_RE_LOC=" + WhaleSpaceGSaaSAccountManager.getInstance().getWorksReLoc();
        }
        return null;
    }

    /**
     * These three getters each return null when signed out. While signed in they return, in order,
     * the stored display name, email and user ID.
     */
    @Override
    public String getEmail2() {
        if (isLoggedIn()) {
            return WhaleSpaceGSaaSAccountManager.getInstance().getDisplayName();
        }

        return null;
    }

    @Override
    public String getUserId2() {
        if (isLoggedIn()) {
            return WhaleSpaceGSaaSAccountManager.getInstance().getEmail();
        }
        return null;
    }

    @Override
    public String getAccessToken2() {
        if (isLoggedIn()) {
            return WhaleSpaceGSaaSAccountManager.getInstance().getUserId();
        }
        return null;
    }

    /**
     * Both delegate to logout. logout2 also reports the error code through notifyStatus, while
     * logoutOnly suppresses that notification. showConfirmationDialog is passed along but logout
     * never reads it.
     */
    @Override
    public void logout2(@NonNull Context context, boolean showConfirmationDialog, int errorCode,
                        @Nullable LogoutListener logoutListener) {
        logout(context, showConfirmationDialog, false, errorCode, logoutListener);
    }

    @Override
    public void logoutOnly(@NonNull Context context, boolean showConfirmationDialog, int errorCode,
                           @Nullable LogoutListener logoutListener) {
        logout(context, showConfirmationDialog, true, errorCode, logoutListener);
    }

    public final void logout(@NonNull Context context, boolean showConfirmationDialog,
                             boolean onlyLogout, int errorCode,
                             @Nullable LoginInterface.LogoutListener logoutListener) {
        // When already signed out, the request is skipped and the listener gets false.
        if (!isLoggedIn()) {
            if (logoutListener != null) {
                logoutListener.onComplete(false);
            }
            return;
        }
        log("Start logout only logout " + onlyLogout);
        worksRequestor.fetchStatus(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call,
                                   @NonNull Response<ResponseBody> response) {
                // The local account is cleared before the response is checked, so every server
                // answer, even a failed one, ends the local session.
                WhaleSpaceGSaaSAccountManager.getInstance().clearAll();
                if (!response.isSuccessful()) {
                    log("logout failed code: " + response.code());
                    if (!onlyLogout) {
                        notifyStatus(errorCode);
                    }
                    if (logoutListener != null) {
                        // The listener gets true only for a successful server response. The local
                        // state is already cleared either way.
                        logoutListener.onComplete(false);
                    }
                    return;
                }

                if (!onlyLogout) {
                    notifyStatus(errorCode);
                }
                if (logoutListener != null) {
                    logoutListener.onComplete(true);
                }
            }

            // A network failure also clears the account, so logout always ends signed out locally
            // once the request completes.
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                log("logout failed code: 12");
                WhaleSpaceGSaaSAccountManager.getInstance().clearAll();
                if (!onlyLogout) {
                    notifyStatus(errorCode);
                }
                if (logoutListener != null) {
                    logoutListener.onComplete(false);
                }
            }
        });
    }

    @Override
    public void processLoginResult(Intent data, int resultCode,
                                   @NonNull LoginResultProcessListener resultProcessListener) {
        log("Process login result intent");
        // A cancelled result or an empty token counts as failure. The API code comes from the
        // "api_fail_code" extra, or -1 when there is no intent or extra, and -1 matches none of
        // the codes handleApiErrorCode acts on.
        if (!isLoggedIn() || resultCode == Activity.RESULT_CANCELED) {
            handleApiErrorCode(data != null ? data.getIntExtra("api_fail_code", -1) : -1);
            resultProcessListener.onFailed();
            notifyStatus(2);
            return;
        }

        // Every path through the renewal reports status 2, whether it succeeds or fails.
        worksRequestor.renewToken(new Callback<GSaaSTokenRenewResponse>() {
            @Override
            public void onResponse(@NonNull Call<GSaaSTokenRenewResponse> call,
                                   @NonNull Response<GSaaSTokenRenewResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    log("renew failed code: " + response.code());
                    resultProcessListener.onFailed();
                    notifyStatus(2);
                    return;
                }

                GSaaSTokenRenewResponse renewResponse = response.body();
                // The renewed token is written as a NEO_SES cookie for two domains read from
                // string resources, so that web pages on both domains share the session.
                String serviceDomain = context.getString(R.string.whale_gsaas_login_works_mobile_domain);
                String whaleSpaceDomain = context.getString(R.string.whale_gsaas_login_whale_space_domain);
                SigninManager signinManager = IdentityServicesProvider.get().getSigninManager(ProfileManager.getLastUsedRegularProfile());
                signinManager.setCookie(serviceDomain, "NEO_SES=" + renewResponse.token, true, false);
                signinManager.setCookie(whaleSpaceDomain, "NEO_SES=" + renewResponse.token, true, false);
                resultProcessListener.onSuccess();
                notifyStatus(2);
            }

            @Override
            public void onFailure(@NonNull Call<GSaaSTokenRenewResponse> call, @NonNull Throwable t) {
                log("renew failed code: 11");
                resultProcessListener.onFailed();
                notifyStatus(2);
            }
        });
    }

    /**
     * A null listener is allowed. The profile is still stored in the account singleton on success.
     */
    @Override
    public void fetchProfile(ProfileResultListener resultListener) {
        if (!isLoggedIn()) {
            if (resultListener != null) {
                resultListener.onFailed();
            }
            return;
        }

        // Fetch failures are only logged and passed to the listener; unlike the token flows they
        // never clear the account.
        whaleProxyRequestor.fetchProfile(new Callback<GSaaSProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<GSaaSProfileResponse> call,
                                   @NonNull Response<GSaaSProfileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GSaaSProfileResponse profileResponse = response.body();
                    WhaleSpaceGSaaSAccountManager.getInstance().setProfile(profileResponse);

                    if (resultListener != null) {
                        // An empty or missing photo URL becomes "" instead of null.
                        String photoUrl = (!TextUtils.isEmpty(profileResponse.getPhotoUrl())) ? profileResponse.getPhotoUrl() : "";
                        String displayName = profileResponse.getDisplayName();
                        String lastName = profileResponse.getUserName().getLastName();
                        String firstName = profileResponse.getUserName().getFirstName();
                        StringBuilder nameBuilder = new StringBuilder();

                        // The display name wins. Otherwise last and first name are joined with no
                        // separator, so "Last" and "First" give "LastFirst", and if all three are
                        // empty the name is "".
                        if (!TextUtils.isEmpty(displayName)) {
                            nameBuilder.append(displayName);
                        } else {
                            if (!TextUtils.isEmpty(lastName)) {
                                nameBuilder.append(lastName);
                            }
                            if (!TextUtils.isEmpty(firstName)) {
                                nameBuilder.append(firstName);
                            }
                        }
                        resultListener.onSuccess(profileResponse.getEmail(), nameBuilder.toString(),
                                profileResponse.getOrganizationName(), photoUrl);
                    }
                } else {
                    log("profile failed code: " + response.code());
                    if (resultListener != null) {
                        resultListener.onFailed();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GSaaSProfileResponse> call, @NonNull Throwable t) {
                log("profile failed code: 7");
                if (resultListener != null) {
                    resultListener.onFailed();
                }
            }
        });
    }

    @Override
    public void autoLogin() {
        // Skipped when the user chose to start without login or no token is stored.
        if (WhalePreferenceManager.getInstance().isStartWhaleWithoutLogin() || !isLoggedIn()) {
            return;
        }
        refreshToken(new RefreshTokenListener() {
            @Override
            public void onError(int errorCode) {
                // The access log is skipped for 401, 410 and 500 but still sent for 400 and for
                // the network code 10. For example, 401 sends nothing and clears the account, 400
                // sends the log and then clears it, and 10 sends the log and keeps the account.
                if (errorCode != 410 &&
                        errorCode != 500 &&
                        errorCode != 401) {
                    sendAccessLog();
                }

                handleApiErrorCode(errorCode);
            }

            @Override
            public void onSuccess() {
                // Pressing the dialog button logs out with code 2 and no confirmation, then
                // reports that the accounts changed, whatever the logout result.
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> logout2(
                        context, false,
                        2,
                        success -> statusListener.onAccountsChanged(false));
                whaleProxyRequestor.fetchPermission(new Callback<GSaaSPermissionResponse>() {
                    public void onResponse(@NonNull Call<GSaaSPermissionResponse> call,
                                           @NonNull Response<GSaaSPermissionResponse> response) {
                        // The access log is attempted on every permission response and on network
                        // failure, subject to its own 24-hour limit.
                        sendAccessLog();
                        if (!response.isSuccessful() || response.body() == null) {
                            log("permission failed code: " + response.code());
                            // A failed permission response only logs; it neither signs out nor
                            // changes the status.
                            return;
                        }

                        if (response.body().hasWhalePermission()) {
                            ssoLogin();
                        } else {
                            notificationUi.showAlertDialog(R.string.gsaas_dont_have_permission,
                                    R.string.gsaas_dont_have_permission_desc, R.string.ok, onClickListener, 0, null);
                        }
                    }

                    public void onFailure(@NonNull Call<GSaaSPermissionResponse> call, @NonNull Throwable t) {
                        log("permission failed code: 15");
                        sendAccessLog();
                    }
                });
            }
        });
    }

    /**
     * Uses the status request's HTTP code as the error code, or 10 when the request never got a
     * response. The response body is not read. A null listener makes the call fire and forget.
     */
    private void refreshToken(@Nullable RefreshTokenListener refreshTokenListener) {
        worksRequestor.fetchSecondaryStatus(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call,
                                   @NonNull Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    log("refreshToken failed code: " + response.code());
                    if (refreshTokenListener != null) {
                        refreshTokenListener.onError(response.code());
                    }
                    return;
                }

                if (refreshTokenListener != null) {
                    refreshTokenListener.onSuccess();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                log("refreshToken failed code: 10");
                if (refreshTokenListener != null) {
                    refreshTokenListener.onError(10);
                }
            }
        });
    }

    /**
     * Always reports signed out with the given code. Status 2 goes to the listener even after a
     * successful login step.
     */
    public final void notifyStatus(int errorCode) {
        statusListener.onLoginStatusChanged(false, errorCode);
    }

    // It checks whether a record should be sent to the server for the WhaleSpace login works server
    // based on the last sending time.
    public final void sendAccessLog() {
        long lastSentTimeInMilliSec = WhalePreferenceManager.getInstance().getSpaceLastSentAccessLogTime();
        long currentMilliSec = System.currentTimeMillis();

        log("currentMilliSec - lastSentTimeInMilliSec: " + (currentMilliSec - lastSentTimeInMilliSec));
        log("MINIMAL_DURATION_NEED_TO_SEND_ACCESS_LOG: " + MIN_ACCESS_LOG_INTERVAL_MILLIS);
        // The difference is compared in wall-clock milliseconds. If lastSent is 10:00 on one day,
        // a call at 09:59 the next day is 86,340,000 ms later, which is under the limit, so
        // nothing is sent.
        if ((currentMilliSec - lastSentTimeInMilliSec) >= MIN_ACCESS_LOG_INTERVAL_MILLIS) {
            String userIdNo = WhaleSpaceGSaaSAccountManager.getInstance().getUserId();
            String androidId = getAndroidId(context);
            // Both the stored user ID and the Android ID are needed for the request. If either is
            // empty the method returns without updating the timestamp.
            if (TextUtils.isEmpty(userIdNo) || TextUtils.isEmpty(androidId)) {
                log("userIdNo or android id is null");
                return;
            }
            log("send access log");
            worksRequestor.postAccessLog(userIdNo, androidId, new Callback<ResponseBody>() {
                public void onResponse(@NonNull Call<ResponseBody> call,
                                       @NonNull Response<ResponseBody> response) {
                    // The stored time is the moment sendAccessLog started, not when the reply
                    // came. Any HTTP reply, even an error status, counts as sent.
                    WhalePreferenceManager.getInstance().setSpaceLastSentAccessLogTime(currentMilliSec);
                }

                // A network failure leaves the timestamp as it was, so the next call tries again.
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                }
            });
        } else {
            // It may be sent only once a day, so it will not be resent.
            log("  not yet 24 hours have passed");
        }
    }

    // Clears the account and reports the expiry for the error codes that invalidate the session.
    private void handleApiErrorCode(int errorCode) {
        // Only these four HTTP codes end the session. For example, 500 clears the account, asks
        // for sign-out, shows the snackbar and reports status 0, while 403, 10 or -1 change
        // nothing.
        if (errorCode == 400 ||
                errorCode == 401 ||
                errorCode == 410 ||
                errorCode == 500) {
            WhaleSpaceGSaaSAccountManager.getInstance().clearAll();
            statusListener.onSignOutRequested();
            notificationUi.showAccountExpiredSnackbar();
            notifyStatus(0);
        }
    }
}
