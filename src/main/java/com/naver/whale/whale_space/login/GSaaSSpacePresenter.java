/*
 * Drives a WebView login for the GSaaS workspace and turns its session cookies into a signed-in
 * account. shouldOverrideUrl holds back the login URL and close requests: it parks them in
 * loginPending, loginUrl and closeRequested, and onPageFinished or a main-thread post acts on them
 * later. When a loaded URL contains the success path, onUrlChanged gathers the cookies.
 * handleCookies then stores the tokens and chains a permission check, a profile fetch and an
 * access-log post through Retrofit callbacks before calling view.onLoginDone. Failures show a
 * snackbar and reopen the inline login from the intent's data URL once the view is ready; failures
 * after the tokens are stored also clear them.
 */
package com.naver.whale.whale_space.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.RequestorGSaaSWhaleProxy;
import com.naver.whale.api.RequestorGSaaSWorks;
import com.naver.whale.api.model.GSaaSPermissionResponse;
import com.naver.whale.api.model.GSaaSProfileResponse;
import com.naver.whale.user.WhaleSpaceGSaaSLoginManager;
import com.naver.whale.whale_space.account.WhaleSpaceGSaaSAccountManager;

import gen.base_module.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.chromium.base.Log;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GSaaSSpacePresenter implements WhaleSpacePresenter {
    public static final String TAG = "GSP";

    public static final String WORKS_URL = "https://worksmobile.com";
    public static final String WHALE_SPACE_URL = "https://whalespace.io";
    /**
     * onUrlChanged matches this text anywhere in the URL with contains, not only as the URL's
     * path.
     */
    public static final String LOGIN_SUCCESS_PATH = "/login/mSuccess";
    /**
     * Any request URL starting with this prefix is treated as a close request and is never loaded.
     */
    public static final String CLOSE_URL_PREFIX = "http://close/";

    @NonNull
    public final WhaleSpaceView view;
    @NonNull
    public final Context context;
    @Nullable
    public Intent intent;

    /**
     * Device signature that onPageFinished adds to the deferred login URL. The constructor leaves
     * it unassigned when no signature exists.
     */
    @NonNull
    public String loginToken;
    /**
     * Set by shouldOverrideUrl when it holds back a login URL. onPageFinished uses it once, and
     * openInlineLogin resets it.
     */
    public boolean loginPending = false;
    public String loginUrl = null;
    /**
     * Set together with the posted onCloseHandled. If a page finishes afterwards, onPageFinished
     * also calls finishActivity and clears the flag.
     */
    public boolean closeRequested = false;

    public GSaaSSpacePresenter(@NonNull WhaleSpaceView view, @NonNull Context context) {
        this.view = view;
        this.context = context;

        String loginToken = WhaleSpaceGSaaSLoginManager.getDeviceSignature(context);
        // With no device signature the view shows error 1, but the presenter is still constructed
        // and its later callbacks still run.
        if (TextUtils.isEmpty(loginToken)) {
            view.showError(1);
            return;
        }
        this.loginToken = loginToken;
    }

    @Override
    public void onUrlChanged(String url) {
        if (url.contains(LOGIN_SUCCESS_PATH)) {
            // getCookies returns an empty map when the domain has no cookies, and it keeps only
            // NEO_SES and WORKS_RE_LOC.
            Map<String, String> cookies = getCookies(WHALE_SPACE_URL);
            // Fall back to the Works domain when Whale Space holds no session cookie.
            if (cookies.isEmpty() || !cookies.containsKey("NEO_SES")) {
                cookies = getCookies(WORKS_URL);
            }
            // The chosen map goes to handleCookies even when it is empty, and handleCookies
            // reports that as failure 3.
            handleCookies(cookies);
        }
    }

    @Override
    public void onPageFinished(String url) {
        // A pending login wins over a pending close. Each flag is cleared before acting, so one
        // finished page triggers it only once.
        if (loginPending) {
            loginPending = false;
            String loginUrl = WhaleSpaceGSaaSLoginManager.appendLoginParameters(context, this.loginUrl, loginToken);
            log("start with appended url: " + loginUrl);
            view.loadUrl(loginUrl, null);
        } else if (closeRequested) {
            closeRequested = false;
            view.finishActivity();
        }
    }

    @Override
    public void checkSession() {
        // The Boolean from runWhenReady is ignored, so any result reopens the inline login.
        view.runWhenReady(this::onSessionChecked);
    }

    void onSessionChecked(Boolean isValid) {
        openInlineLogin();
    }

    @Override
    public void setIntent(@NonNull Intent intent) {
        this.intent = intent;
    }

    @Override
    public boolean shouldOverrideUrl(WebResourceRequest request) {
        String url = request.getUrl().toString();

        // The login URL is loaded once the current page has finished.
        if (url.contains("/s/logingsaas")) {
            // Returning true stops the WebView from loading the URL now. It is loaded with
            // parameters added once the current page finishes.
            loginPending = true;
            loginUrl = url;
            return true;
        }

        if (url.startsWith(CLOSE_URL_PREFIX)) {
            closeRequested = true;
            // The post runs onCloseHandled on the main thread after this method has already
            // returned true.
            new Handler(Looper.getMainLooper()).post(this::onCloseHandled);
            return true;
        }
        return false;
    }

    /**
     * Finishes the activity and then reloads the login from the intent. closeRequested stays set
     * here, so it is cleared only by a later onPageFinished.
     */
    void onCloseHandled() {
        view.finishActivity();
        openInlineLogin();
    }

    public final boolean openInlineLogin() {
        // Clearing the deferred login first means a page finishing after this reload won't load
        // the old login URL.
        loginPending = false;
        loginUrl = null;
        // Returns false when there is no intent or no data URL. onPermissionDenied relies on this
        // to show error 9 instead.
        if (intent == null || intent.getData() == null) return false;

        // The formatted suffix goes to loadUrl together with the intent's data URL. The same
        // suffix is used by LegacySpacePresenter.
        String userAgent = String.format(Locale.getDefault(),
                " Whale/%s inline_login", "3.9.14.9");
        String url = intent.getData().toString();
        view.loadUrl(url, userAgent);
        return true;
    }

    @NonNull
    public final Map<String, String> getCookies(@NonNull String url) {
        String cookieStr = CookieManager.getInstance().getCookie(url);
        if (TextUtils.isEmpty(cookieStr)) return Collections.emptyMap();

        // CookieManager returns a single "name=value; name=value" string. For example, "A=1;
        // NEO_SES=abc; WORKS_RE_LOC=x" splits into three entries, and A is dropped.
        String[] cookies = cookieStr.split("; ");
        Map<String, String> cookieMap = new HashMap<>();

        log("cookie count: " + cookies.length);

        for (String cookie : cookies) {
            if (cookie == null || TextUtils.isEmpty(cookie.trim())) continue;

            // Taking the part after "NEO_SES=" gives the value. An entry with an empty value
            // yields fewer than two parts and is skipped, so the key stays absent.
            if (cookie.startsWith("NEO_SES")) {
                String[] parsed = cookie.split("NEO_SES=");
                if (parsed.length < 2) continue;

                String neoSession = parsed[1];
                cookieMap.put("NEO_SES", neoSession);
            } else if (cookie.startsWith("WORKS_RE_LOC")) {
                String[] parsed = cookie.split("WORKS_RE_LOC=");
                if (parsed.length < 2) continue;

                String reLoc = parsed[1];
                cookieMap.put("WORKS_RE_LOC", reLoc);
            }
        }
        return cookieMap;
    }

    public final void log(String message) {
        Log.K(TAG, "[GSaaSSpace LOGIN] " + message, new Object[0]);
    }

    public final void handleCookies(@NonNull Map<String, String> cookies) {
        // Failures 3, 4 and 5 go through showFailure. No tokens have been stored yet at this
        // point, so there is nothing to clear.
        if (cookies == null || cookies.isEmpty()) {
            showFailure(3);
            return;
        }

        // Only cookie names are logged, never their values.
        for (String key : cookies.keySet()) {
            log(String.format(Locale.getDefault(),
                    "cookie k: %s", key));
        }


        String token = cookies.get("NEO_SES");
        String reLoc = cookies.get("WORKS_RE_LOC");
        if (TextUtils.isEmpty(token)) {
            showFailure(4);
            return;
        }

        if (TextUtils.isEmpty(reLoc)) {
            showFailure(5);
            return;
        }

        // The tokens are stored before the permission check. Every failure or denial below clears
        // them again.
        WhaleSpaceGSaaSAccountManager.getInstance().setAccessToken(token);
        WhaleSpaceGSaaSAccountManager.getInstance().setWorksReLoc(reLoc);

        // For example, token abc and reLoc xyz give "NEO_SES=abc; WORKS_RE_LOC=xyz". Both
        // requestors are built with this header.
        String cookieHeader = String.format(Locale.getDefault(), "%s=%s; %s=%s",
                "NEO_SES", token,
                "WORKS_RE_LOC", reLoc);
        RequestorGSaaSWhaleProxy request = new RequestorGSaaSWhaleProxy(null, cookieHeader);

        // requestorGsaas posts the access log on success. On failure or denial it fetches status
        // before the login is reopened.
        RequestorGSaaSWorks requestorGsaas =
                new RequestorGSaaSWorks(null, cookieHeader);
        request.fetchPermission(new Callback<GSaaSPermissionResponse>() {
            @Override
            public void onResponse(Call<GSaaSPermissionResponse> call,
                                   Response<GSaaSPermissionResponse> response) {
                // A non-2xx reply or an empty body counts as failure 9, the same as a network
                // failure in onFailure.
                if (!response.isSuccessful() || response.body() == null) {
                    failLogin(requestorGsaas, 9);
                    return;
                }

                GSaaSPermissionResponse body = response.body();

                if (body.hasWhalePermission()) {
                    request.fetchProfile(new Callback<GSaaSProfileResponse>() {
                        @Override
                        public void onResponse(Call<GSaaSProfileResponse> call,
                                               Response<GSaaSProfileResponse> response) {
                            // An HTTP failure and a network failure both map to 7, while a
                            // successful reply without a body maps to 6.
                            if (!response.isSuccessful()) {
                                failLogin(requestorGsaas, 7);
                                return;
                            }
                            GSaaSProfileResponse profile = response.body();
                            if (profile == null) {
                                failLogin(requestorGsaas, 6);
                                return;
                            }

                            // The profile is stored before the access log is posted, so it stays
                            // in place whatever happens to that post.
                            WhaleSpaceGSaaSAccountManager.getInstance().setProfile(profile);

                            String androidId = WhaleSpaceGSaaSLoginManager.getAndroidId(context);
                            // Without an Android ID no access log is sent and onLoginDone is
                            // called directly. The stored profile and tokens remain.
                            if (TextUtils.isEmpty(androidId)) {
                                view.onLoginDone();
                                return;
                            }
                            requestorGsaas.postAccessLog(profile.getUserId(), androidId,
                                        new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call,
                                                                   Response<ResponseBody> response) {
                                                // Any HTTP response, successful or not, records the
                                                // current time as the last access-log send and
                                                // completes the login. onFailure completes the login
                                                // without recording the time.
                                                log("access log result: " + response.code());
                                                WhalePreferenceManager.getInstance()
                                                        .setSpaceLastSentAccessLogTime(System.currentTimeMillis());
                                                view.onLoginDone();
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call,
                                                                  Throwable t) {
                                                view.onLoginDone();
                                            }
                                        });
                        }

                        @Override
                        public void onFailure(Call<GSaaSProfileResponse> call, Throwable t) {
                            failLogin(requestorGsaas, 7);
                        }
                    });
                } else {
                    // On denial the tokens are cleared. Once the view is ready, a status fetch
                    // runs, and the permission dialog is shown whether that fetch succeeds or
                    // fails.
                    Runnable showPermissionDialog = this::showPermissionDenied;
                    WhaleSpaceGSaaSAccountManager.getInstance().setAccessToken(null);
                    WhaleSpaceGSaaSAccountManager.getInstance().setWorksReLoc(null);

                    view.runWhenReady((b) -> onLogoutDone(requestorGsaas, showPermissionDialog, b));
                }
            }

            @Override
            public void onFailure(Call<GSaaSPermissionResponse> call, Throwable t) {
                failLogin(requestorGsaas, 9);
            }

            private void showPermissionDenied() {
                // Shows only a positive button, because the negative text id is 0 and no negative
                // or dismiss listener is given. Pressing it reopens the login, or shows error 9
                // when the intent has no URL.
                view.showPermissionDialog(R.string.gsaas_cant_use_browser,
                        R.string.gsaas_dont_have_permission_desc, R.string.ok,
                        (dialog, which) -> onPermissionDenied(dialog, which), 0,
                        null, null);
            }

            private void onPermissionDenied(DialogInterface dialog, int which) {
                if (!openInlineLogin()) {
                    view.showError(9);
                }
            }

            // vbl is ignored, and onFinish runs once the status fetch ends either way.
            private void onLogoutDone(RequestorGSaaSWorks requestor, Runnable onFinish, Boolean vbl) {
                requestor.fetchStatus(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        onFinish.run();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        onFinish.run();
                    }
                });
            }
        });
    }

    /**
     * Shows the generic failed-login snackbar with alert type 3 and duration 8000, then reopens
     * the login once the view is ready. Stored tokens are not touched.
     */
    public final void showFailure(int error) {
        Snackbar snackbar = Snackbar.make(context.getText(R.string.gsaas_failed_login_process_desc),
                null);
        snackbar.setAlertType(3);
        snackbar.setDuration(8000);
        view.showSnackbar(snackbar);
        view.runWhenReady(this::onFailureOpened);
    }

    void onFailureOpened(Boolean isValid) {
        openInlineLogin();
    }

    /**
     * Clears the stored tokens and shows the same snackbar as showFailure. It then fetches status
     * and reopens the login when the view is ready, whatever the outcome of that fetch.
     */
    public final void failLogin(@NonNull RequestorGSaaSWorks request, int code) {
        WhaleSpaceGSaaSAccountManager.getInstance().setAccessToken(null);
        WhaleSpaceGSaaSAccountManager.getInstance().setWorksReLoc(null);

        Snackbar snackbar = Snackbar.make(context.getText(R.string.gsaas_failed_login_process_desc),
                null);
        snackbar.setAlertType(3);
        snackbar.setDuration(8000);
        view.showSnackbar(snackbar);

        request.fetchStatus(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Both outcomes end in openInlineLogin, and the two methods differ only by name.
                view.runWhenReady(this::retryAfterResponse);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.runWhenReady(this::retryAfterFailure);
            }

            void retryAfterFailure(Boolean isValid) {
                openInlineLogin();
            }

            void retryAfterResponse(Boolean isValid) {
                openInlineLogin();
            }
        });
    }
}
