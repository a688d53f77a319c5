/*
 * Builds the query strings for password login, token issue, token login, second-step auth and
 * logout, and runs each request against a LoginRepository. Passwords are RSA-encrypted with the
 * stored key, and token requests get an HMAC signature over their own query string. Every public
 * method either blocks with runBlocking and returns the filled LoginResult, or launches a
 * coroutine on the default dispatcher and returns null, leaving results to the callback. Errors
 * caught while building or running a request become an EXCEPTION_FAIL result code, and for
 * non-blocking calls they are also passed to the callback. A failed RSA encryption wipes the
 * stored RSA key in NidLoginPreferenceManager.
 */
package com.navercorp.nid.login.api;

import com.navercorp.nid.base.network.NidRetrofit;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.navercorp.nid.account.NaverAccount;
import com.navercorp.nid.crypto.NidHmac;
import com.navercorp.nid.legacy.util.DeviceUtil;
import com.navercorp.nid.legacy.util.OTPUtil;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.login.api.model.ResponseData;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.crypto.NidHmacExtKt;
import com.navercorp.nid.preference.LoginPreferenceManager;
import com.navercorp.nid.preference.NidLoginPreferenceManager;
import com.navercorp.nid.utils.ApplicationUtil;
import com.navercorp.nid.utils.NetworkState;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.LoginBlockingLambda;
import unnamed.NidServiceFactory;
import unnamed.LoginRepository;
import unnamed.LoginFlowLambda;
import unnamed.LoginResponseLambda;
import unnamed.RsaKeyParser;
import unnamed.RsaEncryptResult;
import unnamed.RsaKeyManager;
import unnamed.RsaEncryptor;
import unnamed.LoginFlowCoroutine;
import unnamed.LogoutCoroutine;
import unnamed.LoginRequestSuspendLambda;
import unnamed.CoroutineScopeKt;
import com.navercorp.nid.login.referrer.NidLoginEntryPoint;
import unnamed.CoroutineDispatcher2;
import unnamed.ChannelConfig;
import unnamed.ReceiverRegistry;
import unnamed.LoginGlobalStatus;
import unnamed.LoginProcessCoroutine;
import unnamed.NaverLoginConnectionCoroutine;
import unnamed.LoginErrorHandler;
import unnamed.StringRegionMatcher;
import unnamed.LoginErrorHandlerHolder;
import unnamed.FontRequestCallable;
import unnamed.LoginAsyncTask;
import unnamed.FailureResult;
import unnamed.CoroutineBuilders;
import unnamed.ResultExtractor;
import kotlinx.coroutines.Dispatchers;
import unnamed.DefaultDispatcher2;
import unnamed.LoginCoroutineContext;
import unnamed.UnitValue;
import unnamed.ProcessLoginResult;
import unnamed.NaverBaseConnection;
import unnamed.NaverLoginCoroutine;
import kotlinx.coroutines.CoroutineScope;
import unnamed.RequestParamUtil;

/**
 *
 * 개인 정보와 관련된 Login API 들을 지원 하는 클래스 입니다..
 *
 *
 */
@Keep
public class NaverLoginConnection extends NaverBaseConnection {
    private static final String TAG = "NaverLoginConnection";

    /**
     * Sent as oauth_consumer_key and also fed to getUniqueApplicationId to derive app_id, so it
     * reaches the server twice in signed requests.
     */
    private static final String consumerKey = "YOUR_CONSUMER_KEY";
    /**
     * Used only as the HMAC key in loginHmacSignature and never placed in a query string itself.
     */
    private static final String consumerSecret = "YOUR_CONSUMER_SECRET";

    // SSL 사용할 Base URL
    // The login server comes from NidRetrofit.NID_BASE_URL, read when a request is made.
    public static String sslLoginUrl() {
        return NidRetrofit.INSTANCE.getNID_BASE_URL() + "nidlogin.login?";
    }

    private static boolean mLoginSendBroadcast = false;

    /**
     * Requests a token with RSA-encrypted ID and password, signed with consumerKey and
     * consumerSecret only. It returns null when non-blocking and the launch succeeds, and a
     * LoginResult otherwise.
     */
    @Deprecated
    public static LoginResult requestGetTokenLogin(Context context, String id, String encpw, String ca, String cs, boolean tokenExpiredCheck, boolean longLogin, boolean blocking, NidLoginEntryPoint params, NaverLoginConnectionCallBack callback, LoginRequestReasonForStatistics reasonForStatistics) {
        LoginErrorHandler errorHandler = LoginErrorHandlerHolder.errorHandler;
        LoginResult loginResult = new LoginResult();

        // Both the fullwidth and the regular won sign become a backslash before encryption, so a
        // password typed on a keyboard that shows a backslash as a won sign encrypts as the
        // backslash form.
        String encryptPW = encpw.replace('￦', '\\').replace('₩', '\\');

        // rid is the account ID after getRidOfNaverEmail and is used both inside the encrypted
        // block and for the coroutine that handles the response.
        String rid = NaverAccount.getRidOfNaverEmail(id);

        Object outcome;
        try {
            RsaKeyManager keyManager = new RsaKeyManager(context);
            RsaKeyParser rsaKeyParser = keyManager.getRsaKey();

            String locale = DeviceUtil.getLocale(context);
            String appId = ApplicationUtil.getUniqueApplicationId(consumerKey, DeviceUtil.getUniqueDeviceId(context));
            String deviceID = DeviceUtil.getUniqueDeviceIdAceClient(context);
            String timeStamp = DeviceUtil.getCorrectedTimeStamp(context);

            // The nonce, rid and password are encrypted together under the stored key, with the
            // modulus lowercased first.
            RsaEncryptResult encryptResult = RsaEncryptor.encrypt(rsaKeyParser.nonce, rid, encryptPW, rsaKeyParser.modulus.toLowerCase(), rsaKeyParser.exponent);
            // tokenExpiredCheck switches the server mode from requesting a token to checking one,
            // and further down it also selects the LoginType without cookies.
            String guide = "req_ac_xauth";
            if (tokenExpiredCheck) {
                guide = "check_ac_xauth";
            }

            // Any status other than 1 wipes the stored key with empty fields and a zero time. The
            // request below still goes out with whatever encryptResult.encrypted holds.
            if (encryptResult.status != 1) {
                new LoginPreferenceManager(context);
                if (LoginDefine.DEVELOPER_VERSION) {
                    NidLog.e("RSAKeyManager", "delete RSAKey");
                }
                NidLoginPreferenceManager.INSTANCE.setRSAKey("", "", "", 0L);
            }

            // Keys are inserted in sorted order and LinkedHashMap keeps that order, so the string
            // that gets signed lists parameters sorted. A new parameter has to go in its sorted
            // place for the signed string to stay ordered.
            final Map<String, String> map = new LinkedHashMap<>();
            map.put("app_id", appId);
            // putIfNotNull leaves ca and cs out of the query when they are null, which is what the
            // short requestLogin overload passes.
            RequestParamUtil.putIfNotNull(map, "ca", ca);
            RequestParamUtil.putIfNotNull(map, "cs", cs);
            map.put("device", StringRegionMatcher.replace(LoginErrorHandlerHolder.device, " ", ""));
            RequestParamUtil.putIfNotNull(map, "device_id", deviceID);
            map.put("encnm", rsaKeyParser.keyId);
            map.put("encpw", encryptResult.encrypted);
            // locale is sent only when it does not start with "ko".
            if (!StringRegionMatcher.startsWith(locale, "ko", false)) {
                map.put("locale", locale);
            }
            map.put("mode", guide);
            map.put("network", NetworkState.getNetworkState(context));
            if (longLogin) {
                map.put("nvlong", "on");
            }
            map.put("oauth_consumer_key", consumerKey);
            map.put("oauth_nonce", RequestParamUtil.generateNonce());
            map.put("oauth_signature_method", "HMAC_SHA1");
            map.put("oauth_timestamp", timeStamp);
            map.put("oauth_version", "1.0");
            map.put("os", LoginErrorHandlerHolder.os);
            RequestParamUtil.putIfNotNull(map, "otp", OTPUtil.getOTP(context));
            map.put("smart_LEVEL", "-1");
            // With no reason given, the statistics key is left out entirely.
            RequestParamUtil.putIfNotNull(map, "statistics", reasonForStatistics == null ? null : reasonForStatistics.getValue());
            map.put("svc", LoginDefine.SVC);
            map.put("version", "2.6");

            // The signature is computed over the query built so far with a null token secret,
            // because this request has no token yet.
            String sig = NidHmacExtKt.loginHmacSignature(NidHmac.INSTANCE, RequestParamUtil.toQueryString(map), consumerSecret, null);
            // oauth_signature is added after signing, so it is not part of the signed string and
            // lands last in the final query.
            map.put("oauth_signature", sig);

            final String userAgent = ApplicationUtil.getUserAgent(context);
            final String cookie = NidCookieManager.getInstance().getAllNidCookie();
            LoginType loginType;

            if (tokenExpiredCheck) {
                loginType = LoginType.GET_TOKEN_NOCOOKIE;
            } else {
                loginType = LoginType.GET_TOKEN;
            }

            LoginRepository loginRepository = NidServiceFactory.createService();
            String loginUrl = NidRetrofit.INSTANCE.getNID_BASE_URL() + "naver.oauth?" + RequestParamUtil.toQueryString(map);
            // In the non-blocking path, exceptions inside the coroutine go to the handler built
            // from loginResult and callback. Only exceptions thrown before launch reach the catch
            // below.
            if (!blocking) {
                LoginCoroutineContext exceptionHandler = new LoginCoroutineContext(loginResult, callback);
                CoroutineDispatcher2 defaultDispatcher = Dispatchers.defaultDispatcher;
                NaverLoginCoroutine coroutine = new NaverLoginCoroutine(loginRepository, params, context, loginType, callback, loginResult, rid, loginUrl, userAgent, cookie, null, tokenExpiredCheck);
                CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(DefaultDispatcher2.dispatcher.plus(exceptionHandler)), null, 0, coroutine, 3);
                // A non-blocking caller gets null here and has to wait for the callback.
                return null;
            }

            // In the blocking path, runBlocking returns only after the coroutine has written its
            // outcome into loginResult, so the same object is returned below.
            ProcessLoginResult coroutine = new ProcessLoginResult(loginResult, tokenExpiredCheck, context, rid, loginType, loginRepository, loginUrl, userAgent, cookie, params, null);
            CoroutineBuilders.runBlocking(coroutine);
            outcome = UnitValue.INSTANCE;
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }

        // outcome is either UnitValue from the blocking path or a FailureResult from the catch, so
        // error is non-null only when something was thrown.
        Throwable error = ResultExtractor.exceptionOrNull(outcome);
        if (error == null) {
            return loginResult;
        }
        // Only non-blocking callers get onExceptionOccured. A blocking caller sees the failure
        // only through the result code set next.
        if (!blocking) {
            if (error instanceof Exception && callback != null) {
                callback.onExceptionOccured((Exception) error);
            }
        }
        // For example, an exception with the message "timeout" leaves the result as EXCEPTION_FAIL
        // with "exception occurs : timeout".
        loginResult.setResultCode(ResponseData.ResponseDataStat.EXCEPTION_FAIL, "exception occurs : " + error.getMessage());

        return loginResult;
    }

    /**
     * Reads the last attempted login type from preferences: if it was AUTO, the call asks for a
     * long login and uses LoginType.AUTO. encpw is passed both as the password and in the second
     * slot, and ca and cs are null.
     */
    @Deprecated
    public static LoginResult requestLogin(Context context, String encpw, String id, boolean blocking, NidLoginEntryPoint params, NaverLoginConnectionCallBack callback) {
        new LoginPreferenceManager(context);
        boolean b = LoginType.AUTO.equals(NidLoginPreferenceManager.INSTANCE.getLastTryLoginType());
        return requestLogin(context, encpw, NaverAccount.getRidOfNaverEmail(id), encpw, null, null, b, blocking, params, callback);
    }

    @Deprecated
    public static LoginResult requestLogin(Context context, String encpw, String loginId, String password, String ca, String cs, boolean autoLogin, boolean blocking, NidLoginEntryPoint params, NaverLoginConnectionCallBack callback) {
        LoginErrorHandler errorHandler = LoginErrorHandlerHolder.errorHandler;
        LoginResult loginResult = new LoginResult();

        // The password gets the same won-sign normalization as in requestGetTokenLogin.
        String encryptPW = password.replace('￦', '\\').replace('₩', '\\');
        String id = NaverAccount.getRidOfNaverEmail(loginId);

        // This request carries no oauth signature and goes to sslLoginUrl(), so parameters simply
        // go in insertion order.
        Map<String, String> map = new LinkedHashMap<>();
        Object outcome;
        try {
            RsaKeyManager keyManager = new RsaKeyManager(context);
            RsaKeyParser rsaKeyParser = keyManager.getRsaKey();

            String locale = DeviceUtil.getLocale(context);
            String deviceId = DeviceUtil.getUniqueDeviceId(context);
            String appId = ApplicationUtil.getUniqueApplicationId(consumerKey, deviceId);

            // There is no oauth signature here, so the encrypted password and the key ID encnm are
            // the only protection for the credentials in this request.
            RsaEncryptResult encryptResult = RsaEncryptor.encrypt(rsaKeyParser.nonce, id, encryptPW, rsaKeyParser.modulus.toLowerCase(), rsaKeyParser.exponent);

            // The same status check as in requestGetTokenLogin wipes the stored key and then goes
            // on building the request.
            if (encryptResult.status != 1) {
                new LoginPreferenceManager(context);
                if (LoginDefine.DEVELOPER_VERSION) {
                    NidLog.e("RSAKeyManager", "delete RSAKey");
                }
                NidLoginPreferenceManager.INSTANCE.setRSAKey("", "", "", 0L);
            }

            map.put("encpw", encryptResult.encrypted);
            map.put("encnm", rsaKeyParser.keyId);
            map.put("enctp", "2");
            map.put("svctype", "131072");
            map.put("smart_LEVEL", "-1");
            map.put("requireinfo", "url");
            RequestParamUtil.putIfNotNull(map, "ca", ca);
            RequestParamUtil.putIfNotNull(map, "cs", cs);
            RequestParamUtil.putIfNotNull(map, "device_id", deviceId);
            RequestParamUtil.putIfNotNull(map, "svc", LoginDefine.SVC);
            RequestParamUtil.putIfNotNull(map, "otp", OTPUtil.getOTP(context));

            map.put("version", "2.6");
            // autoLogin both adds nvlong=on here and selects LoginType.AUTO further down.
            if (autoLogin) {
                map.put("nvlong", "on");
            }
            if (!StringRegionMatcher.startsWith(locale, "ko", false)) {
                map.put("locale", locale);
            }
            RequestParamUtil.putIfNotNull(map, "app_id", appId);
            // The value map.put returns is not used as a success marker; only the catch stores a
            // FailureResult, which is what exceptionOrNull looks for below.
            outcome = map.put("network", NetworkState.getNetworkState(context));
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }

        Throwable error = ResultExtractor.exceptionOrNull(outcome);
        // Only building the parameters sits inside the try, so an exception while the request
        // itself runs or launches reaches the caller directly instead of becoming EXCEPTION_FAIL.
        if (error == null) {
            String userAgent = ApplicationUtil.getUserAgent(context);
            String cookie = NidCookieManager.getInstance().getAllNidCookie();
            LoginType loginType;

            if (autoLogin) {
                loginType = LoginType.AUTO;
            } else {
                loginType = LoginType.NORMAL;
            }

            LoginRepository loginRepository = NidServiceFactory.createService();
            if (blocking) {
                // The blocking login returns only after LoginBlockingLambda has filled
                // loginResult.
                CoroutineBuilders.runBlocking(new LoginBlockingLambda(loginResult, context, id, loginType, loginRepository, (sslLoginUrl() + RequestParamUtil.toQueryString(map)), userAgent, cookie, params, null));
                return loginResult;
            }

            LoginCoroutineContext exceptionHandler = new LoginCoroutineContext(loginResult, callback);
            CoroutineDispatcher2 defaultDispatcher = Dispatchers.defaultDispatcher;
            CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(DefaultDispatcher2.dispatcher.plus(exceptionHandler));
            // The URL is rebuilt from sslLoginUrl() at launch, so it picks up the base URL that is
            // current at that moment.
            LoginFlowLambda coroutine = new LoginFlowLambda(callback, loginType, id, loginRepository, (sslLoginUrl() + RequestParamUtil.toQueryString(map)), userAgent, cookie, params, loginResult, context, null);
            CoroutineBuilders.launch(coroutineScope, null, 0, coroutine, 3);
            return null;
        }
        // Reached only when building the parameters failed, so no request was sent.
        if (!blocking) {
            if (error instanceof Exception && callback != null) {
                callback.onExceptionOccured((Exception) error);
            }
        }
        loginResult.setResultCode(ResponseData.ResponseDataStat.EXCEPTION_FAIL, "exception occurs : " + error.getMessage());

        return loginResult;
    }

    /**
     * Logs in with an existing token and token secret instead of a password. The request always
     * asks for a long login with mode req_xauth and uses LoginType.TOKEN.
     */
    @Deprecated
    public static LoginResult requestLoginByToken(Context context, String id, String token, String tokenSecret, boolean blocking, NidLoginEntryPoint params, NaverLoginConnectionCallBack callback, LoginRequestReasonForStatistics reasonForStatistics) {
        LoginErrorHandler errorHandler = LoginErrorHandlerHolder.errorHandler;
        LoginResult loginResult = new LoginResult();
        String rid = NaverAccount.getRidOfNaverEmail(id);

        Object outcome;
        try {
            String locale = DeviceUtil.getLocale(context);
            String appId = ApplicationUtil.getUniqueApplicationId(consumerKey, DeviceUtil.getUniqueDeviceId(context));
            String deviceId = DeviceUtil.getUniqueDeviceIdAceClient(context);
            String timeStamp = DeviceUtil.getCorrectedTimeStamp(context);

            Map<String, String> map = new LinkedHashMap<>();
            map.put("app_id", appId);
            // Spaces are removed from the device string before it enters the signed query.
            map.put("device", StringRegionMatcher.replace(LoginErrorHandlerHolder.device, " ", ""));
            RequestParamUtil.putIfNotNull(map, "device_id", deviceId);
            if (!StringRegionMatcher.startsWith(locale, "ko", false)) {
                map.put("locale", locale);
            }
            map.put("mode", "req_xauth");
            map.put("network", NetworkState.getNetworkState(context));
            map.put("nvlong", "on");
            map.put("oauth_consumer_key", consumerKey);
            map.put("oauth_nonce", RequestParamUtil.generateNonce());
            map.put("oauth_signature_method", "HMAC_SHA1");
            map.put("oauth_timestamp", timeStamp);
            // The token is URL-encoded before it enters the signed string. A null token becomes a
            // null value under oauth_token, which LinkedHashMap allows.
            map.put("oauth_token", token != null ? RequestParamUtil.encodeUrl(token) : null);
            map.put("oauth_version", "1.0");
            map.put("os", LoginErrorHandlerHolder.os);
            map.put("smart_LEVEL", "-1");
            RequestParamUtil.putIfNotNull(map, "statistics", reasonForStatistics == null ? null : reasonForStatistics.getValue());
            map.put("svc", LoginDefine.SVC);
            map.put("version", "2.6");

            // Unlike token issue, the signing key here includes tokenSecret, so the server can
            // check that the caller holds the secret that goes with oauth_token.
            String sig = NidHmacExtKt.loginHmacSignature(NidHmac.INSTANCE, RequestParamUtil.toQueryString(map), consumerSecret, tokenSecret);
            map.put("oauth_signature", sig);

            String userAgent = ApplicationUtil.getUserAgent(context);
            String cookie = NidCookieManager.getInstance().getAllNidCookie();
            LoginType loginType = LoginType.TOKEN;

            LoginRepository loginRepository = NidServiceFactory.createService();
            String loginUrl = NidRetrofit.INSTANCE.getNID_BASE_URL() + "naver.oauth?" + RequestParamUtil.toQueryString(map);
            // As in requestGetTokenLogin, the non-blocking path returns null and reports through
            // the callback, with failures handled by LoginCoroutineContext.
            if (!blocking) {
                LoginCoroutineContext exceptionHandler = new LoginCoroutineContext(loginResult, callback);
                CoroutineDispatcher2 defaultDispatcher = Dispatchers.defaultDispatcher;
                LoginFlowCoroutine coroutine = new LoginFlowCoroutine(callback, loginType, rid, loginRepository, loginUrl, userAgent, cookie, params, loginResult, context, null);
                CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(DefaultDispatcher2.dispatcher.plus(exceptionHandler)), null, 0, coroutine, 3);
                return null;
            }

            // The blocking path runs LoginResponseLambda to completion, and the filled loginResult
            // is returned after the error check below.
            CoroutineBuilders.runBlocking(new LoginResponseLambda(loginResult, context, rid, loginType, loginRepository, loginUrl, userAgent, cookie, params, null));
            outcome = UnitValue.INSTANCE;
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }

        Throwable error = ResultExtractor.exceptionOrNull(outcome);
        if (error == null) {
            return loginResult;
        }
        if (!blocking) {
            if (error instanceof Exception && callback != null) {
                callback.onExceptionOccured((Exception) error);
            }
        }
        loginResult.setResultCode(ResponseData.ResponseDataStat.EXCEPTION_FAIL, "exception occurs : " + error.getMessage());

        return loginResult;
    }

    /**
     * Token deletion is handled entirely by LoginErrorHandlerHolder.deleteToken, with the same
     * blocking and callback contract.
     */
    @Deprecated
    public static LoginResult requestDeleteToken(Context context, String token, String tokenSecret, String vid, boolean blocking, NaverLoginConnectionCallBack callback) {
        return LoginErrorHandlerHolder.deleteToken(context, token, tokenSecret, vid, blocking, callback);
    }

    /**
     * Follows a second-step auth URL that the caller already has, so no parameters are built or
     * signed here.
     */
    @Deprecated
    public static LoginResult request2ndAuth(Context context, String url, String id, LoginType loginType, boolean blocking, NidLoginEntryPoint params, NaverLoginConnectionCallBack callback) {
        LoginErrorHandler errorHandler = LoginErrorHandlerHolder.errorHandler;
        LoginResult loginResult = new LoginResult();
        // When the login type does not save its result, the RSA key is marked for clearing in the
        // coroutine that handles the response.
        boolean clearRSAKey = !loginType.isSaveResult();
        String rid = NaverAccount.getRidOfNaverEmail(id);
        String ua = ApplicationUtil.getUserAgent(context);
        String nidCookie = NidCookieManager.getInstance().getAllNidCookie();
        // A null url returns an empty LoginResult at once, even for non-blocking calls, and the
        // callback is never called.
        if (url == null) {
            return loginResult;
        }
        LoginRepository loginRepository = NidServiceFactory.createService();
        // This method has no try, so exceptions from the service factory or from runBlocking reach
        // the caller.
        if (blocking) {
            CoroutineBuilders.runBlocking(new LoginProcessCoroutine(loginResult, context, clearRSAKey, rid, loginType, loginRepository, url, ua, nidCookie, null));
            return loginResult;
        }

        LoginCoroutineContext exceptionHandler = new LoginCoroutineContext(loginResult, callback);
        CoroutineDispatcher2 defaultDispatcher = Dispatchers.defaultDispatcher;
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(DefaultDispatcher2.dispatcher.plus(exceptionHandler));
        NaverLoginConnectionCoroutine coroutine = new NaverLoginConnectionCoroutine(loginRepository, params, context, loginType, callback, loginResult, rid, url, ua, nidCookie, null, clearRSAKey);
        CoroutineBuilders.launch(coroutineScope, null, 0, coroutine, 3);
        // As in the other non-blocking paths, null means the outcome will arrive through the
        // callback.
        return null;
    }

    /**
     * Logs out locally, then asks the server to end the session. The result arrives either
     * directly or through the callback.
     */
    @Deprecated
    public static LoginResult requestLogout(Context context, String queryString, String id, boolean blocking, boolean sendLogoutBroadcast, NaverLoginConnectionCallBack callback, LoginRequestReasonForStatistics reasonForStatistics) {
        LoginErrorHandler errorHandler = LoginErrorHandlerHolder.errorHandler;
        LoginResult loginResult = new LoginResult();

        // The logout-started broadcast carries the short ID, the full ID and one cookie value, and
        // is sent before any local state is cleared so receivers can still read it.
        if (sendLogoutBroadcast) {
            Object broadcastOutcome;
            try {
                Intent intent = new Intent("com.nhn.android.nid.logout.started");
                intent.putExtra("id", NaverAccount.getEffectiveIdFromFullId(id));
                intent.putExtra("fid", NaverAccount.getRidOfNaverEmail(id));
                intent.putExtra("cookie", NidCookieManager.getInstance().getNidCookie(LoginDefine.MANAGING_NNB));
                // setPackage limits delivery to receivers in the calling app's own package.
                intent.setPackage(context.getPackageName());

                ReceiverRegistry receiverRegistry = ReceiverRegistry.getInstance(context);
                broadcastOutcome = receiverRegistry.sendBroadcast(intent);
            } catch (Throwable e) {
                broadcastOutcome = new FailureResult(e);
            }

            Throwable error = ResultExtractor.exceptionOrNull(broadcastOutcome);
            // A failed broadcast is only logged, and logout continues.
            if (error != null && error instanceof Exception) {
                NidLog.w("NidRepository", (Exception) error);
            }
        }

        // Cookies and the last login data are cleared before the server request, so the device
        // counts as logged out even if that request later fails.
        NidCookieManager.getInstance().removeNidCookie();
        NidLoginPreferenceManager.INSTANCE.setLastLoginData("", LoginType.NONE);
        String rid = NaverAccount.getRidOfNaverEmail(id);

        // The logout query carries no signature, only a fixed service type, the optional
        // statistics reason and the version.
        Map<String, String> map = new LinkedHashMap<>();
        Object outcome;
        try {
            map.put("svctype", "131072");
            RequestParamUtil.putIfNotNull(map, "statistics", reasonForStatistics == null ? null : reasonForStatistics.getValue());
            map.put("version", "2.6");

            String userAgent = ApplicationUtil.getUserAgent(context);
            LoginRepository loginRepository = NidServiceFactory.createService();
            String logoutUrl = NidRetrofit.INSTANCE.getNID_BASE_URL() + "nidlogin.logout?" + RequestParamUtil.toQueryString(map);
            if (blocking) {
                LogoutCoroutine logoutCoroutine = new LogoutCoroutine(loginRepository, logoutUrl, userAgent, queryString, loginResult, context, sendLogoutBroadcast, rid, null);
                // runBlockingIn uses an empty context. The value it returns is unwrapped and
                // wrapped again so that exceptionOrNull below can test it the same way as a
                // FailureResult.
                Object value = ((ResultExtractor) CoroutineBuilders.runBlockingIn(ChannelConfig.emptyContext, logoutCoroutine)).value;
                outcome = new ResultExtractor(value);
            } else {
                LoginCoroutineContext exceptionHandler = new LoginCoroutineContext(loginResult, callback);
                CoroutineDispatcher2 defaultDispatcher = Dispatchers.defaultDispatcher;
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(DefaultDispatcher2.dispatcher.plus(exceptionHandler));
                LoginRequestSuspendLambda coroutine = new LoginRequestSuspendLambda(callback, rid, loginRepository, logoutUrl, userAgent, queryString, loginResult, context, sendLogoutBroadcast, null);
                CoroutineBuilders.launch(coroutineScope, null, 0, coroutine, 3);
                return null;
            }
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }

        Throwable error = ResultExtractor.exceptionOrNull(outcome);
        if (error != null) {
            // As elsewhere, onExceptionOccured is used only when not blocking; a blocking caller
            // reads the EXCEPTION_FAIL code instead.
            if (!blocking && (error instanceof Exception) && callback != null) {
                callback.onExceptionOccured((Exception) error);
            }
            loginResult.setResultCode(ResponseData.ResponseDataStat.EXCEPTION_FAIL, "exception occurs : " + error.getMessage());
        }

        return loginResult;
    }

    /**
     * Same as the full overload, with longLogin set to false.
     */
    private static void nonBlockingRequest(
            final Context context,
            final String id,
            final String encpw,
            final String ca,
            final String cs,
            final LoginType loginType,
            final boolean sendLogoutBroadcast,
            final boolean needValidity,
            final boolean blocking,
            final NaverLoginConnectionCallBack callback) {
        nonBlockingRequest(context, id, encpw, ca, cs, loginType, sendLogoutBroadcast, needValidity, blocking, false, callback);
    }

    /**
     * Sets up a LoginAsyncTask that runs a FontRequestCallable built from the credentials, and
     * starts it on the shared executor when one is set.
     */
    private static void nonBlockingRequest(
            final Context context,
            final String id,
            final String encpw,
            final String ca,
            final String cs,
            final LoginType loginType,
            final boolean sendLogoutBroadcast,
            final boolean needValidity,
            final boolean blocking,
            final boolean longLogin,
            final NaverLoginConnectionCallBack callback) {

        final String ridOfNaverEmail = NaverAccount.getRidOfNaverEmail(cs);

        FontRequestCallable request = new FontRequestCallable(context, id, encpw, ca, longLogin);

        LoginAsyncTask executor = new LoginAsyncTask();
        executor.sendLogoutBroadcast = sendLogoutBroadcast;
        // The task's needValidity field holds the inverse of the needValidity argument.
        executor.needValidity = !needValidity;
        executor.loginId = ridOfNaverEmail;

        NidLog.d("TEST", "Naver Full ID is " + executor.loginId);
        executor.loginType = loginType;
        executor.blocking = blocking;
        executor.callback = callback;
        executor.request = request;
        executor.context = context;

        // When LoginGlobalStatus.executor is set, the task runs on it through executeOnExecutor;
        // otherwise execute() uses the task's default executor.
        Executor globalExecutor = LoginGlobalStatus.executor;
        if (globalExecutor != null) {
            executor.executeOnExecutor(globalExecutor);
        } else {
            executor.execute();
        }
    }

}
