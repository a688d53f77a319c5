/*
 * Sets up and runs the client side of an account API: sign-in, profile lookup, token checks,
 * step-by-step sign-up, password reset, logout and cancellation. The init methods load app
 * metadata, locale, carrier codes and the app version into the ConfigManager singleton, then build
 * a URL for each endpoint path in the ServiceUrlManager singleton, then initialise the
 * NeoIdCredential singleton. Each API method first checks the initialized flag and its arguments.
 * It then looks up its endpoint URL, fills an ApiRequest and runs it on AsyncTask's thread pool as
 * an ApiRequestTask. The callback casts the reply, updates the shared NeoIdUserInfo and
 * NeoIdCredential singletons and stored cookies where the call succeeds, and then forwards the
 * reply to the caller's listener.
 */
package com.naver.neoidsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.naver.neoidsdk.network.response.OnResponseListener;
import com.naver.neoidsdk.util.NidCookieManager;
import com.naver.neoidsdk.vo.BaseResponse;
import com.naver.neoidsdk.vo.CancelResponse;
import com.naver.neoidsdk.vo.CheckIdResponse;
import com.naver.neoidsdk.vo.CheckResponse;
import com.naver.neoidsdk.vo.JoinByIdPrepareResponse;
import com.naver.neoidsdk.vo.JoinResponse;
import com.naver.neoidsdk.vo.LoginResponse;
import com.naver.neoidsdk.vo.LoginStatus;
import com.naver.neoidsdk.vo.LogoutResponse;
import com.naver.neoidsdk.vo.PasswordResetResponse;
import com.naver.neoidsdk.vo.ProfileResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.ServiceUrlManager;
import unnamed.ServiceUrlManager.ApiEndpoint;
import unnamed.IdType;
import unnamed.StringUtils;
import unnamed.ConfigKey;
import unnamed.ConfigManager;
import unnamed.SdkLogger;
import unnamed.ApiRequestTask;
import unnamed.ApiRequest;
import unnamed.BaseRequest;
import unnamed.ApiRequestCallback;

/**
 * NeoIdSdk API 를 사용하기 위한 메인 클래스. Singleton pattern 적용. getInstance() 메서드를 통해 객체를
 * 얻을 수 있고 반드시 사용전 init() 메서드로 초기화 해야만 함.
 */
public class NeoIdManager {

    /**
     * Log tag used when storing cookies fails.
     */
    public static final String TAG = "NeoIdManager";

    /**
     * Request parameter name that carries the user id in loginById and the session key in the join
     * and password-reset steps.
     */
    public static final String SESSION_KEY = "sessionKey";
    /**
     * Request parameter name for the password sent by loginById, joinPassword and passwordReset.
     */
    public static final String PWORD = "pwd";
    /**
     * Parameter names for the stored credential. profile and check send both the token and the
     * secret; cancel and logout send only the token.
     */
    public static final String MSDK_ACCESS_TOKEN = "msdk_access_token";
    public static final String MSDK_ACCESS_TOKEN_SECRET = "msdk_access_token_secret";

    /**
     * Created lazily by getInstance, which hands out this one object to every caller.
     */
    public static NeoIdManager instance;

    /**
     * Set to true only at the very end of a successful init(Context) and set back to false by
     * cleanup. Every API method checks it and reports error -5 while it is false. A failed init
     * leaves it as it was.
     */
    public boolean initialized = false;

    /**
     * Stored by the two-argument init or by setUrlModifier, and returned by getUrlModifier.
     */
    public UrlModifier urlModifier = null;

    /**
     * The default is replaced only when the three-argument init receives a non-empty value, while
     * setClearCookieDomain replaces it unconditionally.
     */
    public String clearCookieDomain = ".naver.com";

    /**
     * The modifier is stored before initialization runs, so it stays set even when init(Context)
     * then returns an error code.
     */
    public int init(final Context context, final UrlModifier urlModifier) {
        setUrlModifier(urlModifier);
        return init(context);
    }

    /**
     * A null or empty domain keeps the current value. The return code is whatever init(Context)
     * returns.
     */
    public int init(Context context, UrlModifier urlModifier, String clearCookieDomain) {
        if (!TextUtils.isEmpty(clearCookieDomain)) {
            this.clearCookieDomain = clearCookieDomain;
        }
        return init(context, urlModifier);
    }

    /**
     * Returns 0 on success, -2 for a null context, -100 if the manifest metadata can't be read, -3
     * if no base domain is configured, or any non-zero code from NeoIdCredential.init passed
     * through unchanged. The steps run in order (config, then URLs, then credential), and an early
     * return leaves the earlier steps' results in place.
     */
    public int init(Context context) {
        if (context == null) {
            return -2;
        }
        // 1. ConfigManager 초기화
        ConfigManager configManager = ConfigManager.getInstance();
        // Any exception while reading the five metadata entries aborts with -100 before the
        // locale, carrier or URL steps run.
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            configManager.putMetaData(configManager.configMap, ConfigKey.CONSUMER_KEY.key, metaData, ConfigManager.CONSUMER_KEY_META);
            configManager.putMetaData(configManager.configMap, ConfigKey.CONSUMER_SECRET.key, metaData, ConfigManager.CONSUMER_SECRET_META);
            configManager.putMetaData(configManager.configMap, ConfigKey.SERVICE_ID.key, metaData, ConfigManager.SERVICE_ID_META);
            configManager.putMetaData(configManager.configMap, ConfigKey.SERVICE_KEY.key, metaData, ConfigManager.SERVICE_KEY_META);
            configManager.putMetaData(configManager.configMap, ConfigKey.SERVICE_CODE.key, metaData, ConfigManager.SERVICE_CODE_META);
        } catch (Exception e) {
            SdkLogger.error("ConfigManager", e);
            return -100;
        }
        // LANG is stored as country, underscore, language. For example, a Korean locale for Korea
        // gives "KR_ko".
        Locale locale;
        // From API 24 the first entry of the system locale list is used; older releases only
        // expose the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        configManager.configMap.put(ConfigKey.LANG.key, locale.getCountry() + "_" + locale.getLanguage());
        // network operator = MCC(3자리) + MNC
        String networkOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        // The network operator string is MCC followed by MNC. For "310260" this gives an MCC of
        // "310" and, below, an MNC of "260". An empty string (no network) stores "ZZ".
        configManager.configMap.put(ConfigKey.MCC.key, !TextUtils.isEmpty(networkOperator) ? networkOperator.substring(0, 3) : "ZZ");
        // The operator is read a second time for the MNC, which is everything after the first
        // three characters.
        String networkOperatorForMnc = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        configManager.configMap.put(ConfigKey.MNC.key, !TextUtils.isEmpty(networkOperatorForMnc) ? networkOperatorForMnc.substring(3) : "ZZ");
        String versionName;
        // If the package can't be found, the version becomes an empty string instead of failing
        // init.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ConfigManager", "getAppVersion: ", e);
            versionName = "";
        }
        configManager.configMap.put(ConfigKey.APP_VERSION.key, versionName);

        // 2. ServiceUrlManager 초기화
        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        // The base domain comes from the app's manifest metadata. Null metadata leaves baseUrl as
        // it was, and exceptions are only logged, because the empty check below decides whether
        // init can go on.
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                serviceUrlManager.baseUrl = metaData.getString("com.naver.neoidsdk.NEOIDSDKDomain");
            }
        } catch (Exception e) {
            SdkLogger.error("ServiceUrlManager", e);
        }
        // Without a base domain no endpoint URL can be built, so init stops with -3. The config
        // values written above stay in ConfigManager.
        if (TextUtils.isEmpty(serviceUrlManager.baseUrl)) {
            return -3;
        }
        try {
            Uri uri = Uri.parse(serviceUrlManager.baseUrl);
            serviceUrlManager.host = uri.getHost();
            serviceUrlManager.hostUrl = uri.getScheme() + "://" + serviceUrlManager.host;
        } catch (Exception e) {
            SdkLogger.error("ServiceUrlManager", e);
        }
        // Each endpoint's path is appended to the base URL and stored under that path, the same
        // key the API methods look it up by. A failure for one endpoint is logged and the loop
        // goes on, so that endpoint's lookup later yields null.
        for (ApiEndpoint endpoint : ApiEndpoint.values()) {
            try {
                Uri uri = Uri.parse(serviceUrlManager.baseUrl);
                if (uri != null) {
                    Uri endpointUri = Uri.withAppendedPath(uri, endpoint.path);
                    if (endpointUri != null) {
                        serviceUrlManager.urlMap.put(endpoint.path, endpointUri.toString());
                    }
                }
            } catch (Exception e) {
                SdkLogger.error("ServiceUrlManager", e);
            }
        }

        // 3. NeoIdCredential 초기화
        int status = NeoIdCredential.getInstance().init(context);
        if (status != 0) {
            return status;
        }

        // Reached only when every step above succeeded. This is the single place that enables the
        // API methods.
        initialized = true;
        return 0;
    }

    /**
     * Stores the cookies from a reply under hostUrl. Exceptions are logged and swallowed so the
     * caller's callback still goes on to notify its listener.
     */
    private void setCookie(List<String> cookies) {
        try {
            NidCookieManager.getInstance().setCookie(ServiceUrlManager.getInstance().hostUrl, cookies);
        } catch (Exception e) {
            SdkLogger.error(TAG, e);
        }
    }

    /**
     * Returns the domain from the field default, the three-argument init or the setter.
     */
    public String getClearCookieDomain() {
        return clearCookieDomain;
    }

    /**
     * Unlike the three-argument init, this accepts null or empty values as they are.
     */
    public void setClearCookieDomain(String clearCookieDomain) {
        this.clearCookieDomain = clearCookieDomain;
    }

    /**
     * Returns the modifier last set through init or setUrlModifier, or null if none was given.
     */
    public UrlModifier getUrlModifier() {
        return urlModifier;
    }

    public void setUrlModifier(UrlModifier urlModifier) {
        this.urlModifier = urlModifier;
    }

    /**
     * Reports error -5 to the listener when an API method runs before init has succeeded. A null
     * listener means nothing is reported.
     */
    private void callbackNotInitialized(OnResponseListener listener) {
        if (listener != null) {
            listener.onError(-5, "NeoIdSdk is not initialized.");
        }
    }

    /**
     * Reports error -4 for a missing or malformed argument. A null listener means nothing is
     * reported.
     */
    private void callbackInvalidParams(OnResponseListener listener) {
        if (listener != null) {
            listener.onError(-4, "Invalid parameter was passed.");
        }
    }

    /**
     * Synchronized so that two threads calling it first at the same time still get one shared
     * instance.
     */
    public static synchronized NeoIdManager getInstance() {
        if (instance == null) {
            instance = new NeoIdManager();
        }
        return instance;
    }

    /**
     * Returns a version string fixed in this method.
     */
    public String getVersion() {
        return "0.4.3";
    }

    /**
     * Only clears the flag. Config, endpoint URLs, credentials and cookies are kept, and API calls
     * report -5 until init succeeds again.
     */
    public void cleanup() {
        initialized = false;
    }

    /**
     * Wipes the shared user info, the credential and the cookies stored for hostUrl. cancel calls
     * it after a successful reply, and logout calls it right after sending its request.
     */
    private void clear() {
        NeoIdUserInfo.getInstance().clear();
        NeoIdCredential.getInstance().clear();
        NidCookieManager.getInstance().clearCookie(ServiceUrlManager.getInstance().hostUrl);
    }

    /**
     * Returns the shared user-info singleton, the same object the API callbacks update.
     */
    public NeoIdUserInfo getUserInfo() {
        return NeoIdUserInfo.getInstance();
    }

    /**
     * Returns the shared credential singleton whose token and secret the API methods send and the
     * callbacks update.
     */
    public NeoIdCredential getCredential() {
        return NeoIdCredential.getInstance();
    }

    /**
     * Fetches the profile with the stored token and secret. A successful reply with return data
     * updates only the user id and id number. The listener's onSuccess receives every parsed
     * reply, including ones whose isSuccess is false, so callers must check it.
     */
    public void profile(final OnResponseListener<ProfileResponse> listener) {

        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.PROFILE.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(MSDK_ACCESS_TOKEN, NeoIdCredential.getInstance().getAccessToken());
        baseRequest.addParam(MSDK_ACCESS_TOKEN_SECRET, NeoIdCredential.getInstance().getTokenSecret());
        // Running on the thread pool lets several API calls proceed at once instead of queuing on
        // AsyncTask's serial default.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List list) {
                // The cast matches because responseClass is set to ProfileResponse on the task
                // below.
                ProfileResponse e = (ProfileResponse) response;
                if (e.isSuccess()) {
                    ProfileResponse.RtnData rtnData = e.getRtn_data();
                    if (rtnData != null) {
                        NeoIdUserInfo.getInstance().setUserId(rtnData.getId());
                        NeoIdUserInfo.getInstance().setIdNo(rtnData.getId_no());
                    }
                }
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        // The callback and response class are set on the task's fields, and they must be set
        // before execution starts.
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = ProfileResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Validates the stored token and secret with the server. A successful reply with data
     * refreshes the token secret, user id, id number and expiry, and stores the returned cookies.
     * The access token itself is kept as it is.
     */
    public void check(final OnResponseListener<CheckResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }
        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.CHECK.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(MSDK_ACCESS_TOKEN, NeoIdCredential.getInstance().getAccessToken());
        baseRequest.addParam(MSDK_ACCESS_TOKEN_SECRET, NeoIdCredential.getInstance().getTokenSecret());

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, final List cookies) {
                CheckResponse e = (CheckResponse) response;
                if (e.isSuccess()) {
                    CheckResponse.RtnData rtnData = e.getRtn_data();
                    if (rtnData != null) {
                        NeoIdCredential.getInstance().setTokenSecret(rtnData
                                .getX_NHN_access_token_secret());
                        NeoIdUserInfo.getInstance().setUserId(rtnData.getX_NHN_user_id());
                        NeoIdUserInfo.getInstance().setIdNo(rtnData.getX_NHN_user_id_no());
                        NeoIdCredential.getInstance().setExpiresIn(rtnData.getExpire_time());
                        // Cookies are stored only on this success path. Failed replies still reach
                        // the listener but leave the cookies unchanged.
                        setCookie(cookies);
                    }
                }
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = CheckResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Sends only the stored access token. Local session state is wiped only when the reply reports
     * success, and this happens before the listener is notified, so the listener already sees the
     * cleared state.
     */
    public void cancel(final OnResponseListener<CancelResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.CANCEL.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(MSDK_ACCESS_TOKEN, NeoIdCredential.getInstance().getAccessToken());
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List list) {
                CancelResponse e = (CancelResponse) response;
                if (e.isSuccess()) {
                    clear();
                }
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = CancelResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Checks an id with the server. The type is sent only when given, and the id is sent as
     * passed, without a non-empty check. A successful reply with data stores the returned cookies,
     * but user info and credentials are left unchanged.
     */
    public void checkId(final String id, final IdType idType, final OnResponseListener<CheckIdResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.CHECK_ID.path);
        BaseRequest baseRequest = new ApiRequest(url);
        if (idType != null)
            baseRequest.addParam("idType", idType.value);
        baseRequest.addParam("id", id);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                CheckIdResponse e = (CheckIdResponse) response;
                if (e.isSuccess()) {
                    CheckIdResponse.RtnData rtnData = e.getRtn_data();
                    if (rtnData != null) {
                        setCookie(cookies);
                    }
                }

                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = CheckIdResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }

    }

    /**
     * Same as the three-argument form with no idType parameter in the request.
     */
    public void checkId(final String id, final OnResponseListener<CheckIdResponse> listener) {
        checkId(id, null, listener);
    }

    /**
     * Signs in with tokens from an external identity provider. A null provider info yields error
     * -4 with its own message. The fields of the provider info are sent as request parameters, and
     * the private-info choice becomes "Y" or "N".
     */
    public void loginByToken(final IDPInfo idpInfo, final OnResponseListener<LoginResponse>
            listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (idpInfo == null) {
            if (listener != null) {
                listener.onError(-4, "IDPInfo is null!");
            }
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.LOGIN_BY_TOKEN.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam("mode", "login");
        baseRequest.addParam("clientType", "app");
        baseRequest.addParam("snsCd", idpInfo.getSnsCd());
        baseRequest.addParam("snsClientId", idpInfo.getSnsClientId());
        baseRequest.addParam("snsAccessToken", idpInfo.getSnsToken());
        baseRequest.addParam("snsAccessTokenSecret", idpInfo.getSnsTokenSecret());
        baseRequest.addParam("snsRefreshToken", idpInfo.getSnsRefreshToken());
        baseRequest.addParam("oauthVersion", idpInfo.getOauthVersion());
        baseRequest.addParam("snsUserId", idpInfo.getSnsId());
        baseRequest.addParam("snsInfoYn", idpInfo.getPrivateInfo() ? "Y" : "N");

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                LoginResponse e = (LoginResponse) response;
                if (e.isSuccess()) {
                    LoginResponse.RtnData rtnData = e.getRtn_data();
                    // Local state changes only when the reply succeeded, carries data, is in login
                    // mode and has status SUCCESS. Other statuses still reach the listener
                    // unchanged for it to handle.
                    if (rtnData != null && rtnData.isLoginMode() && rtnData.getLogin_status() ==
                            LoginStatus.SUCCESS) {
                        NeoIdUserInfo.getInstance().setUserId(rtnData.getId());
                        NeoIdUserInfo.getInstance().setIdNo(rtnData.getId_no());
                        NeoIdCredential.getInstance().setAccessToken(rtnData.getToken());
                        NeoIdCredential.getInstance().setTokenSecret(rtnData.getToken_secret());
                        // The server's expire time is stored along with the token so the
                        // credential knows how long it lasts.
                        NeoIdCredential.getInstance().setExpiresIn(rtnData.getExpire_time());
                        setCookie(cookies);
                    }
                }
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = LoginResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Signs in with an id and password. Either one being empty yields -4 before any request is
     * made. The id is sent under the session-key parameter name.
     */
    public void loginById(final String id, final String pwd, final OnResponseListener<LoginResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pwd)) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.LOGIN_BY_ID.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(SESSION_KEY, id);
        baseRequest.addParam(PWORD, pwd);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                LoginResponse e = (LoginResponse) response;
                if (e.isSuccess()) {
                    LoginResponse.RtnData rtnData = e.getRtn_data();
                    if (rtnData != null) {
                        // Only the login status is checked here, with no login-mode test, and no
                        // expiry is stored, unlike loginByToken.
                        if (rtnData.getLogin_status() == LoginStatus.SUCCESS) {
                            NeoIdUserInfo.getInstance().setUserId(rtnData.getId());
                            NeoIdUserInfo.getInstance().setIdNo(rtnData.getId_no());
                            NeoIdCredential.getInstance().setAccessToken(rtnData.getToken());
                            NeoIdCredential.getInstance().setTokenSecret(rtnData.getToken_secret
                                    ());
                            setCookie(cookies);
                        }
                    }
                }
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = LoginResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Wraps a non-empty nickname as a single NICKNAME entry. An empty or null nickname gives an
     * empty map, which the next overload leaves out of the request.
     */
    public void join(final String sessionKey, final String nickName, final OnResponseListener<JoinResponse> listener) {
        HashMap<String, String> nicknameMap = new HashMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            nicknameMap.put("NICKNAME", nickName);
        }
        join(sessionKey, nicknameMap, listener);
    }

    /**
     * Completes sign-up for a session key with mode "normal" and empty encnm and encpw. The
     * optional custom fields are sent as one object-style string. A successful reply with data
     * stores the ids, token, secret and expiry, and the returned cookies, like a login.
     */
    public void join(final String sessionKey, final Map<String, String> customParams, final OnResponseListener<JoinResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.JOIN.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam("sessionKey", sessionKey);
        baseRequest.addParam("mode", "normal");
        baseRequest.addParam("encnm", "");
        baseRequest.addParam("encpw", "");

        // The map is written in its key-set order. For example, {A=1, B=2} becomes {"A":"1",
        // "B":"2"}. The flag is true only for the first entry, so every later entry is preceded by
        // ", ". A null or empty map sends no params parameter at all.
        if (customParams != null && customParams.size() > 0) {
            StringBuilder sb = StringUtils.newStringBuilder("{");
            Set<String> keySet = customParams.keySet();
            boolean flag = true;
            for (String key : keySet) {
                String value = customParams.get(key);
                if (!flag) {
                    sb.append(", ");
                }
                sb.append("\"").append(key).append("\":\"").append(value).append("\"");
                flag = false;
            }
            sb.append("}");
            baseRequest.addParam("params", sb.toString());
        }

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                JoinResponse e = (JoinResponse) response;
                if (e.isSuccess()) {
                    JoinResponse.RtnData rtnData = e.getRtn_data();
                    if (rtnData != null) {
                        NeoIdUserInfo.getInstance().setUserId(rtnData.getId());
                        NeoIdUserInfo.getInstance().setIdNo(rtnData.getId_no());
                        NeoIdCredential.getInstance().setAccessToken(rtnData.getToken());
                        NeoIdCredential.getInstance().setTokenSecret(rtnData.getToken_secret());
                        NeoIdCredential.getInstance().setExpiresIn(rtnData.getExpire_time());
                        setCookie(cookies);
                    }
                }
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = JoinResponse.class;
        // The single request is placed in a one-element array in either branch before the task
        // runs.
        BaseRequest[] requests = new BaseRequest[1];
        if (executor != null) {
            requests[0] = baseRequest;
            task.executeOnExecutor(executor, requests);
        } else {
            requests[0] = baseRequest;
            task.execute(requests);
        }
    }

    /**
     * Starts id-based sign-up. An empty id yields -4. The reply goes to the listener without
     * changing user info, credentials or cookies.
     */
    public void joinInit(final String id, final OnResponseListener<JoinByIdPrepareResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(id)) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.JOIN_INIT.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam("id", id);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                JoinByIdPrepareResponse e = (JoinByIdPrepareResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = JoinByIdPrepareResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Checks the state of a sign-up session. An empty session key yields -4, and the reply passes
     * through without any local state change.
     */
    public void joinCheck(final String sessionKey, final OnResponseListener<JoinByIdPrepareResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(sessionKey)) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.JOIN_CHECK.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(SESSION_KEY, sessionKey);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                JoinByIdPrepareResponse e = (JoinByIdPrepareResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = JoinByIdPrepareResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Sends the privacy consent for a sign-up session. agreeYn must be exactly "Y" or "N", so "y",
     * "yes" or null all yield -4, as does an empty session key.
     */
    public void joinPrivacy(final String sessionKey, final String agreeYn, final OnResponseListener<JoinByIdPrepareResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(sessionKey) || (!"Y".equals(agreeYn) && !"N".equals(agreeYn))) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.JOIN_PRIVACY.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(SESSION_KEY, sessionKey);
        baseRequest.addParam("agreeYn", agreeYn);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                JoinByIdPrepareResponse e = (JoinByIdPrepareResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = JoinByIdPrepareResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Sets the password for a sign-up session. An empty session key or password yields -4, and the
     * reply passes through without local state changes.
     */
    public void joinPassword(final String sessionKey, final String pwd, final OnResponseListener<JoinByIdPrepareResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(sessionKey) || TextUtils.isEmpty(pwd)) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.JOIN_PASSWORD.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(SESSION_KEY, sessionKey);
        baseRequest.addParam(PWORD, pwd);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                JoinByIdPrepareResponse e = (JoinByIdPrepareResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = JoinByIdPrepareResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }


    /**
     * Sends the stored access token, and clears local state right after starting the request
     * rather than waiting for the reply. That is why the server's answer can't keep the user
     * signed in locally.
     */
    public void logout(final OnResponseListener<LogoutResponse> listener) {

        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.LOGOUT.path);
        BaseRequest baseRequest = new ApiRequest(url);
        // The token is read into the request here, before clear() further down wipes the
        // credential, so the request still carries it.
        baseRequest.addParam(MSDK_ACCESS_TOKEN, NeoIdCredential.getInstance().getAccessToken());
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List list) {
                LogoutResponse e = (LogoutResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = LogoutResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
        // Runs whether or not the request later succeeds, so user info, credentials and cookies
        // are gone as soon as logout returns.
        clear();
    }

    /**
     * Submits a new password for a reset session. Only the session key is checked for emptiness,
     * and the password is sent as given. The reply passes through to the listener with no local
     * state change.
     */
    public void passwordReset(final String sessionKey, final String pwd, final OnResponseListener<PasswordResetResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(sessionKey)) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.PASSWORD_RESET.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(SESSION_KEY, sessionKey);
        baseRequest.addParam(PWORD, pwd);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                PasswordResetResponse e = (PasswordResetResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                if (listener != null) {
                    listener.onError(statusCode, message);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = PasswordResetResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Starts a password-reset session. An empty key yields -4, and the reply passes through
     * unchanged.
     */
    public void passwordResetInit(final String sessionKey, final OnResponseListener<PasswordResetResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(sessionKey)) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.PASSWORD_RESET_INIT.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(SESSION_KEY, sessionKey);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                PasswordResetResponse e = (PasswordResetResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                if (listener != null) {
                    listener.onError(statusCode, message);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = PasswordResetResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * Checks a password-reset session. An empty key yields -4, and the reply goes to the listener
     * without any local update.
     */
    public void passwordResetCheck(final String sessionKey, final OnResponseListener<PasswordResetResponse> listener) {
        if (!initialized) {
            callbackNotInitialized(listener);
            return;
        }

        if (TextUtils.isEmpty(sessionKey)) {
            callbackInvalidParams(listener);
            return;
        }

        ServiceUrlManager serviceUrlManager = ServiceUrlManager.getInstance();
        String url = serviceUrlManager.urlMap.get(ApiEndpoint.PASSWORD_RESET_CHECK.path);
        BaseRequest baseRequest = new ApiRequest(url);
        baseRequest.addParam(SESSION_KEY, sessionKey);

        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        ApiRequestCallback callback = new ApiRequestCallback() {
            @Override
            public void onResponse(BaseResponse response, List cookies) {
                PasswordResetResponse e = (PasswordResetResponse) response;
                if (listener != null) {
                    listener.onSuccess(e);
                }
            }

            @Override
            public void onError(int statusCode, String message) {
                if (listener != null) {
                    listener.onError(statusCode, message);
                }
            }
        };
        ApiRequestTask task = new ApiRequestTask<>();
        task.callback = callback;
        task.responseClass = PasswordResetResponse.class;
        if (executor != null) {
            task.executeOnExecutor(executor, new BaseRequest[]{baseRequest});
        } else {
            task.execute(new BaseRequest[]{baseRequest});
        }
    }

    /**
     * A single-method hook that takes a URL and returns a string. The caller supplies it through
     * init or setUrlModifier, and getUrlModifier returns it.
     */
    public interface UrlModifier {
        String modifyUrl(String url);
    }
}
