/*
 * Sends the account requests of the login flow and turns each server answer into a LoginResult or
 * ResponseData. Most public methods follow one path: they read device, cookie and user-agent
 * values, fill a parameter map, sign it with loginHmacSignature when it carries oauth_ fields, and
 * append it to a base URL. They then either block in runBlocking or launch a coroutine on
 * Dispatchers.Main, with the network step moved to Dispatchers.IO. Private *Sync helpers do the
 * fetch and parsing. They choose XML or JSON decoding from the shared responseType and turn any
 * thrown error into a result code through the two mapExceptionTo* helpers. The blocking path
 * returns the filled object; the launched path returns null and later hands that object to the
 * callback.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.crypto.Encrypt
import com.navercorp.nid.crypto.NidHmac
import com.navercorp.nid.idp.domain.vo.NidIDPType as IDPType
import unnamed.RsaKeyManager as RSAKeyManager
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.legacy.util.OTPUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.crypto.loginHmacSignature
import com.navercorp.nid.base.network.NidRetrofit
import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback
import com.navercorp.nid.login.network.model.CheckConfidentIdDto
import com.navercorp.nid.login.network.model.GetTokenLoginDto
import com.navercorp.nid.login.network.model.TokenLoginDto
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.utils.ApplicationUtil
import com.navercorp.nid.utils.NetworkState
import unnamed.RequestParamUtil.encodeUrl as encodeToken
import unnamed.RequestParamUtil.generateNonce as nonce
import unnamed.RequestParamUtil.putIfNotNull
import unnamed.RequestParamUtil.toQueryString as queryString
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Locale
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class NidRepository {

    /**
     * Two-step bookkeeping for the key sent with a cookie refresh. Before the request,
     * prepareKeySending copies the stored sending-now key into pendingKey. Only after the answer
     * has been processed does commitKeySending move it to the sent slot. One instance is made for
     * each refreshCookie call and then dropped.
     */
    class RefreshCookieDeviceAdInfoData(
        private val channel: String,
        private val allowSending: Boolean
    ) {
        /**
         * Set only by prepareKeySending. It stays null when the channel is not sso, sending is not
         * allowed, or no key is waiting, and that null is what makes commitKeySending return
         * without touching preferences.
         */
        private var pendingKey: String? = null

        fun getPendingKey(): String? = pendingKey

        /**
         * For the "sso" channel with sending allowed, takes the key currently being sent
         * as the pending key and returns `true`. Otherwise, returns `false`.
         */
        fun prepareKeySending(): Boolean {
            val nidLoginPrefs = NidLoginPreferenceManager
            // The channel test ignores case, so "SSO" or "Sso" also qualify. Both conditions must
            // hold before the stored key is read.
            if (channel.equals("sso", ignoreCase = true) && allowSending) {
                val keySendingNow = nidLoginPrefs.keySendingNow
                // An empty stored key counts as missing, so pendingKey stays null, the method
                // returns false and refreshCookie sends no key.
                if (!keySendingNow.isNullOrEmpty()) {
                    pendingKey = keySendingNow
                    return true
                }
            }
            return false
        }

        /**
         * Stores the pending key as sent and clears the key being sent.
         */
        fun commitKeySending() {
            val nidLoginPrefs = NidLoginPreferenceManager
            // refreshSync calls this whether or not prepareKeySending returned true. With no
            // pending key, nothing is recorded and the "sending now" key stays in place.
            if (pendingKey == null) return
            // The sent slot is written before the sending-now slot is cleared. If the request
            // threw, refreshSync never reaches commitKeySending, so the sending-now key stays
            // stored and is offered again on the next sso refresh.
            nidLoginPrefs.keySendingDone = pendingKey
            nidLoginPrefs.keySendingNow = null
        }
    }

    /**
     * Holds the state that every request reads: the shared response form, the device model and OS
     * strings computed once, and the URL getters built on NidRetrofit's base URL.
     */
    companion object {

        const val TAG : String = "NidRepository"

        /**
         * Values for the "mode" parameter. Each request sent to OAUTH_URL sets exactly one of
         * them; login and logout send none, because they use their own URLs.
         */
        const val MODE_CHECK_AC_XAUTH = "check_ac_xauth"
        const val MODE_REQ_AC_XAUTH = "req_ac_xauth"
        const val MODE_REQ_XAUTH = "req_xauth"
        const val MODE_DEL_XAUTH = "del_xauth"
        const val MODE_REQ_REQ_TOKEN = "req_req_token"
        const val MODE_OTPADD_XAUTH = "otpadd_xauth"
        const val MODE_REQ_SNS_XAUTH = "req_sns_xauth"

        /**
         * Computed on every read, so a change to NidRetrofit.NID_BASE_URL reaches later requests.
         * trimEnd removes every trailing slash, so "host//" and "host" both give "host", and the
         * paths below add exactly one slash.
         */
        val BASE_URL get() = NidRetrofit.NID_BASE_URL.trimEnd('/')
        val LOGIN_URL get() = BASE_URL + "/nidlogin.login"
        val LOGOUT_URL get() = BASE_URL + "/nidlogin.logout"
        val OAUTH_URL get() = BASE_URL + "/naver.oauth"

        /**
         * Sent as oauth_signature_method in every signed request; the signature value itself comes
         * from loginHmacSignature.
         */
        const val HMAC_SHA1 = "HMAC_SHA1"

        /**
         * Shared by every request and read twice per call: once for the "version" parameter while
         * the URL is built, and again when the answer is parsed. It should therefore be set before
         * a request starts and left alone until that request ends, or the parser may not match the
         * form that version asked for.
         */
        var responseType : Type = Type.XML

        /** The answer's form, sent as the "version" parameter: 2.6 answers in XML, 2.7 in JSON. */
        enum class Type(val value: String) {
            XML("2.6"),
            JSON("2.7"),
        }

        private val isLegacyMode = false

        /**
         * Sets loginResultCode from the failure's type, tested top to bottom. A malformed URL,
         * socket errors, FileNotFoundException and UnknownHostException give CONNECTION_FAIL; any
         * SSLException subtype gives NO_PEER_CERTIFICATE; a socket timeout gives
         * CONNECTION_TIMEOUT. Anything else, such as a Gson parse error or a NullPointerException,
         * gives UNKNOWN_FAIL. SocketTimeoutException is not a SocketException, so the order of
         * those two tests does not change the outcome.
         */
        private fun mapExceptionToLoginResult(result: LoginResult, e: Throwable) {
            result.loginResultCode =
                if (e is MalformedURLException) LoginResult.LoginResultType.CONNECTION_FAIL
                else if (e is SSLPeerUnverifiedException
                    || e is SSLProtocolException
                    || e is SSLKeyException
                    || e is SSLHandshakeException
                    || e is SSLException
                ) LoginResult.LoginResultType.NO_PEER_CERTIFICATE
                else if (e is SocketTimeoutException) LoginResult.LoginResultType.CONNECTION_TIMEOUT
                else if (e is SocketException
                    || e is FileNotFoundException
                    || e is UnknownHostException
                ) LoginResult.LoginResultType.CONNECTION_FAIL
                else LoginResult.LoginResultType.UNKNOWN_FAIL
        }

        /**
         * Same tests as mapExceptionToLoginResult, but written to ResponseData.mStat for the calls
         * that return ResponseData. A malformed URL becomes URL_ERROR here instead of a connection
         * failure, and the fallback is EXCEPTION_FAIL rather than UNKNOWN_FAIL.
         */
        private fun mapExceptionToResponseStat(data: ResponseData, e: Throwable) {
            data.mStat =
                if (e is MalformedURLException)
                    ResponseData.ResponseDataStat.URL_ERROR
                else if (e is SSLPeerUnverifiedException
                    || e is SSLProtocolException
                    || e is SSLKeyException
                    || e is SSLHandshakeException
                    || e is SSLException
                ) ResponseData.ResponseDataStat.NO_PEER_CERTIFICATE
                else if (e is SocketTimeoutException) ResponseData.ResponseDataStat.CONNECTION_TIMEOUT
                else if (e is SocketException
                    || e is FileNotFoundException
                    || e is UnknownHostException
                ) ResponseData.ResponseDataStat.CONNECTION_FAIL
                else ResponseData.ResponseDataStat.EXCEPTION_FAIL
        }

        /**
         * Computed once, when the companion object is first loaded. It takes Build.MODEL, removes
         * all whitespace and URL-encodes the rest, so a model "Pixel 7 Pro" becomes "Pixel7Pro".
         * "noname" is used only if the encoder rejects the charset named by
         * LoginDefine.ENCODE_MODE_URL.
         */
        private val DEVICE_MODEL: String = try {
            val model = String.format("%s", Build.MODEL)
            URLEncoder.encode(model.replace("\\s".toRegex(), ""), LoginDefine.ENCODE_MODE_URL)
        } catch (e: UnsupportedEncodingException) {
            "noname"
        }

        /**
         * Same treatment for the OS release: a release "14" gives "Android14", with any whitespace
         * removed before encoding.
         */
        private val OS_VERSION: String = try {
            val os = String.format("Android%s", Build.VERSION.RELEASE)
            URLEncoder.encode(os.replace("\\s".toRegex(), ""), LoginDefine.ENCODE_MODE_URL)
        } catch (e: UnsupportedEncodingException) {
            "noname"
        }

        /**
         * 2차 인증 후 결과를 받아오는 메서드
         */
        @JvmStatic
        fun auth2nd(
            context: Context,
            authToken: String?,
            secondtoken: String?,
            loginType: LoginType,
            syncMode: Boolean,
            nidLoginEntryPoint: NidLoginEntryPoint,
            callBack: NaverLoginConnectionCallBack?
        ): LoginResult? {
            val result = LoginResult()
            // True when loginType does not ask for its result to be saved; its negation is passed
            // to processAfterLogin as the save flag.
            val dontSaveResult = !loginType.isSaveResult
            // Here the rid comes from secondtoken, not from an account id. The callbacks and
            // processAfterLogin receive this value.
            val rid = NaverAccount.getRidOfNaverEmail(secondtoken)
            val userAgent = ApplicationUtil.getUserAgent(context)
            // The cookies and user agent are read once, before either path runs, so the request
            // sends this snapshot even if the stored cookies change while it waits.
            val nidCookie = NidCookieManager.getInstance().allNidCookie

            // A null authToken returns the untouched LoginResult at once, in both modes. The
            // non-blocking path then gets a non-null result, and the callback receives neither
            // onRequestStart nor onResult.
            if (authToken == null) {
                return result
            }

            val retrofitService = NidApi.create()

            if (syncMode) {
                // runBlocking holds the calling thread until the fetch, the parsing and
                // processAfterLogin have all finished, so the caller gets a complete result.
                runBlocking {
                    try {
                        // withContext(Dispatchers.IO) moves only the network call off the caller's
                        // thread. Reading the body, parsing and post-login processing run back in
                        // the runBlocking context.
                        val response = withContext(Dispatchers.IO) {
                            retrofitService.auth2nd(authToken, rid, userAgent, nidCookie)
                        }
                        if (responseType == Type.XML) {
                            // For a non-2xx answer Retrofit's body() is null, so errorBody() is
                            // read instead and the server's error text still reaches ResponseData.
                            // string() consumes the body, so it is read exactly once.
                            val responseBody = response.body() ?: response.errorBody()
                            val content = responseBody?.string()
                            val responseData = ResponseData()
                            responseData.setContent(content, response.raw().headers)
                            result.setResponseData(responseData)
                        } else {
                            // JSON answers are read in the GetTokenLoginDto shape. loginInfo and
                            // additionalUserInfo are always copied, while oauth and rsaKey are
                            // copied only when present. A null body text makes Gson return a null
                            // dto, and the exception from reading its fields is caught below as
                            // UNKNOWN_FAIL.
                            val gson = Gson()
                            val body = response.body() ?: response.errorBody()

                            val dto = gson.fromJson(
                                body?.string(),
                                GetTokenLoginDto::class.java
                            )
                            result.setLoginResultData(dto.loginInfo)
                            result.setLoginResultData(dto.additionalUserInfo)
                            dto.oauth?.let { oauth -> result.setLoginResultData(oauth) }
                            dto.rsaKey?.let { key -> result.setLoginResultData(key) }
                        }
                        if (!dontSaveResult) {
                            isLegacyMode
                        }
                        // Runs after either parser, so post-login processing sees the filled
                        // result. The save flag is true exactly when loginType.isSaveResult is
                        // true.
                        result.processAfterLogin(context, !dontSaveResult, false, rid, loginType)
                    } catch (e: Throwable) {
                        // Every failure in the fetch, the parsing or processAfterLogin ends here
                        // as a loginResultCode, so the blocking path returns result instead of
                        // throwing.
                        mapExceptionToLoginResult(result, e)
                    }
                }
            } else {
                // A new scope on Dispatchers.Main for each call, so onRequestStart and onResult
                // run on the main thread, and nothing here cancels the scope. The handler receives
                // only what escapes the inner try, such as an exception from a callback. It marks
                // result with it and forwards it to onExceptionOccured; a Throwable that is not an
                // Exception is forwarded as null.
                CoroutineScope(Dispatchers.Main +
                        CoroutineExceptionHandler { _, exception ->
                            mapExceptionToLoginResult(result, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                ).launch {
                    // Called outside the try, so an exception from onRequestStart skips the
                    // request and goes straight to the scope's handler.
                    callBack?.onRequestStart(loginType, rid)
                    try {
                        val response = withContext(Dispatchers.IO) {
                            retrofitService.auth2nd(authToken, rid, userAgent, nidCookie)
                        }

                        if (responseType == Type.XML) {
                            val responseBody = response.body() ?: response.errorBody()
                            val content = responseBody?.string()
                            val responseData = ResponseData()
                            responseData.setContent(content, response.raw().headers)
                            result.setResponseData(responseData)
                        } else {
                            val gson = Gson()
                            val body = response.body() ?: response.errorBody()

                            val dto = gson.fromJson(
                                body?.string(),
                                GetTokenLoginDto::class.java
                            )
                            result.setLoginResultData(dto.loginInfo)
                            result.setLoginResultData(dto.additionalUserInfo)
                            dto.oauth?.let { oauth -> result.setLoginResultData(oauth) }
                            dto.rsaKey?.let { key -> result.setLoginResultData(key) }
                        }
                        if (!dontSaveResult) {
                            isLegacyMode
                        }
                        result.processAfterLogin(context, !dontSaveResult, false, rid, loginType)
                    } catch (e: Throwable) {
                        mapExceptionToLoginResult(result, e)
                    }
                    // Runs after the try whether the request succeeded or a failure was mapped,
                    // with the same result object. The caller tells the two apart only by its
                    // result code.
                    callBack?.onResult(loginType, rid, result)
                }

                // The launched coroutine keeps filling result after this return, so non-blocking
                // callers must take the outcome from onResult.
                return null
            }

            return result
        }

        @JvmOverloads
        @JvmStatic
        fun checkConfidentId(
            context: Context,
            force: Boolean = false,
            ids: List<String>?,
            syncMode: Boolean,
            callback: NidCheckConfidentIdCallback?
        ): CheckConfidentIdDto? {
            // A null list skips everything, including the time check and markNotConfidentIds, and
            // returns null in both modes.
            if (ids == null) {
                return null
            }

            // Seconds since the epoch, compared with the stored check time. With lastCheckTs 1000
            // and now 1500, 1000 + 600 = 1600 > 1500, so the call returns null. From now 1600 on
            // the check goes ahead, and force skips this test.
            val now = System.currentTimeMillis() / 1000
            val lastCheckTs = NidLoginPreferenceManager.lastReqCheckConfidentId
            if (!force && lastCheckTs + 600 > now) {
                // 마지막 호출로 부터 10분내에는 더이상 조회하지 않는다.
                return null
            }

            // Runs before any answer arrives and whatever the request's outcome.
            // onCheckConfidentIdResult comes later, only on the non-blocking path and only when
            // the answer has a body.
            callback?.markNotConfidentIds(ids)

            val nidCookies = NidCookieManager.getInstance().allNidCookie
            val userAgent = ApplicationUtil.getUserAgent(context)
            // The ids go out as one comma-joined string, so ["a", "b"] becomes "a,b"; an empty
            // list sends an empty string.
            val idsQryStr = ids.joinToString(",")

            val retrofitService = NidApi.create()

            if (syncMode) {
                // Assigned inside runBlocking, and errors are swallowed. The blocking call returns
                // null both when the request throws and when the answer is non-2xx, because body()
                // is null then.
                var response: Response<CheckConfidentIdDto>? = null
                runBlocking {
                    try {
                        response = withContext(Dispatchers.IO) {
                            retrofitService.checkConfidentId(idsQryStr, userAgent, nidCookies)
                        }
                    } catch (e: Throwable) {
                    }
                }
                return response?.body()
            } else {
                // Failures are ignored by both the handler and the catch; the callback hears
                // nothing unless a body arrives.
                CoroutineScope(
                    Dispatchers.Main + CoroutineExceptionHandler { _, _ ->  }
                ).launch {
                    try {
                        withContext(Dispatchers.IO) {
                            retrofitService.checkConfidentId(idsQryStr, userAgent, nidCookies)
                        }.also { reponse ->
                            reponse.body()?.let { callback?.onCheckConfidentIdResult(it) }
                        }
                    } catch (e: Throwable) {}
                }
            }

            // Reached only by the non-blocking path, so that path always returns null, whatever
            // the later answer.
            return null
        }

        /**
         * 로그인 삭제 API
         *
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         *
         *
         * @param context   Context 객체
         * @param id        해당 계정에 대한 아이디
         * @param token     해당 계정에 대한 토큰
         * @param secondtoken oauth_signature 서명에 사용하는 토큰 시크릿
         * @param bModeSync 동기화 호출 모드
         * @param callBack  네트워크 연결에 대한 콜백, @{@link NaverLoginConnectionCallBack}의 구현 인스턴스
         * @return 동기화 여부에 따라 결과가 결정됨<br></br>
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         */
        @JvmStatic
        fun deleteToken(
            context: Context,
            id: String?,
            token: String?,
            secondtoken: String?,
            bModeSync: Boolean,
            callBack: NaverLoginConnectionCallBack?
        ): LoginResult? {
            val ret = LoginResult()
            // The rid here is used only as a callback argument; the request names the account by
            // its token.
            val rid = NaverAccount.getRidOfNaverEmail(id)
            try {
                // The application id is derived from the consumer key and getUniqueDeviceId. The
                // device_id parameter below comes from a different helper,
                // getUniqueDeviceIdAceClient.
                val applicationId = ApplicationUtil.getUniqueApplicationId(
                    "YOUR_OAUTH_CONSUMER_KEY", DeviceUtil.getUniqueDeviceId(
                        context
                    )
                )
                val deviceId = DeviceUtil.getUniqueDeviceIdAceClient(context)
                val timestamp = DeviceUtil.getCorrectedTimeStamp(context)

                // mutableMapOf keeps insertion order, and the keys are added in alphabetical
                // order. Both the signed text and the final URL are produced from this one map.
                val params = mutableMapOf<String, String?>()
                params["app_id"] = applicationId
                params["device"] = DEVICE_MODEL.replace(" ", "")
                // putIfNotNull is used for values that may be missing. oauth_token below is set
                // even when token is null, so how a null value is written is up to queryString.
                putIfNotNull(params, "device_id", deviceId)
                params["mode"] = MODE_DEL_XAUTH
                params["network"] = NetworkState.getNetworkState(context)
                params["nvlong"] = "on"
                params["oauth_consumer_key"] = "YOUR_OAUTH_CONSUMER_KEY"
                // A new nonce is made on each call, so two deletes with the same token and
                // timestamp still sign different text.
                params["oauth_nonce"] = nonce(20)
                params["oauth_signature_method"] = HMAC_SHA1
                params["oauth_timestamp"] = timestamp
                // The token is URL-encoded before it enters the map, so the signed form and the
                // sent form are the same encoded text.
                params["oauth_token"] = token?.let { encodeToken(it) }
                params["oauth_version"] = "1.0"
                params["smart_LEVEL"] = "-1"
                params["svc"] = LoginDefine.SVC
                params["version"] = responseType.value

                // The signature is computed over the map before oauth_signature is added and then
                // appended as the last key. The signed text therefore never contains the
                // signature, while the URL built afterwards does.
                val data = queryString(params)
                // secondtoken acts as the token secret paired with the consumer secret.
                // deleteToken, loginByToken and registerOTP pass one; getTokenLogin,
                // loginBySnsToken and otnNumber sign with null.
                params["oauth_signature"] = NidHmac.loginHmacSignature(
                    data,
                    "YOUR_OAUTH_CONSUMER_SECRET",
                    secondtoken
                )

                val userAgent = ApplicationUtil.getUserAgent(context)
                val nidCookie = NidCookieManager.getInstance().allNidCookie

                val retrofitService = NidApi.create()

                // The whole signed query travels in the URL string handed to the API interface,
                // not as separate Retrofit parameters.
                val url = "$OAUTH_URL?${queryString(params)}"

                if (bModeSync) {
                    runBlocking {
                        try {
                            val response = withContext(Dispatchers.IO) {
                                retrofitService.deleteToken(url, userAgent, nidCookie)
                            }
                            // Unlike the login calls, the answer is always stored through
                            // ResponseData.setContent with no responseType branch, and no
                            // post-login processing runs.
                            val responseBody = response.body() ?: response.errorBody()
                            val responseData = ResponseData()
                            responseData.setContent(responseBody?.string(), response.raw().headers)
                            ret.setResponseData(responseData)
                        } catch (e: Throwable) {
                            mapExceptionToLoginResult(ret, e)
                        }
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                            mapExceptionToLoginResult(ret, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                    ).launch {
                        // The login type is null for deletion, as it is for logout, so callback
                        // code must accept a null type.
                        callBack?.onRequestStart(null, rid)
                        try {
                            val response = withContext(Dispatchers.IO) {
                                retrofitService.deleteToken(url, userAgent, nidCookie)
                            }
                            val responseBody = response.body() ?: response.errorBody()
                            val responseData = ResponseData()
                            responseData.setContent(responseBody?.string(), response.raw().headers)
                            ret.setResponseData(responseData)
                        } catch (e: Throwable) {
                            mapExceptionToLoginResult(ret, e)
                        }
                        callBack?.onResult(null, rid, ret)
                    }
                    return null
                }
            } catch (e: Throwable) {
                // This outer catch sees failures while the request is being built, such as device
                // lookups or signing; network failures are handled inside the coroutine. On the
                // non-blocking path the callback still hears of an Exception, and the method then
                // returns ret instead of null.
                if (!bModeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                // The message is built from e.message, so an exception with no message is recorded
                // as "exception occurs : null".
                ret.setResultCode(
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}"
                )
            }
            return ret
        }

        @JvmStatic
        fun getTokenLogin(
            context: Context,
            id: String?,
            pw: String,
            ca: String?,
            cs: String?,
            bNoCookie: Boolean,
            bLongTime: Boolean,
            bModeSync: Boolean,
            statistics: LoginRequestReasonForStatistics?,
            nidLoginEntryPoint: NidLoginEntryPoint,
            callBack: NaverLoginConnectionCallBack?
        ): LoginResult? {
            val ret = LoginResult()

            // Both of these characters are turned into a backslash before encryption. A password
            // typed with either of them is therefore encrypted the same as one typed with a
            // backslash.
            val newPw = pw.replace('\uffe6', '\\').replace('\u20a9', '\\')
            val rid = NaverAccount.getRidOfNaverEmail(id)

            try {
                // The key held by RSAKeyManager supplies the nonce, modulus, exponent and key id;
                // the key id is sent as encnm next to the encrypted password.
                val key = RSAKeyManager(context)
                val rsa = key.rsaKey

                val locale = DeviceUtil.getLocale(context)
                val applicationId = ApplicationUtil.getUniqueApplicationId(
                    "YOUR_OAUTH_CONSUMER_KEY", DeviceUtil.getUniqueDeviceId(
                        context
                    )
                )
                val deviceId = DeviceUtil.getUniqueDeviceIdAceClient(context)
                val timestamp = DeviceUtil.getCorrectedTimeStamp(context)

                val encrypt = Encrypt()
                // The nonce, rid and mapped password are encrypted together under the stored
                // public key, with the modulus lowercased under the default locale first.
                val encData = encrypt.encrypt(
                    rsa.nonce,
                    rid,
                    newPw,
                    rsa.modulus.lowercase(Locale.getDefault()),
                    rsa.exponent
                )

                // bNoCookie picks both the mode and the login type: true gives check_ac_xauth with
                // GET_TOKEN_NOCOOKIE, false gives req_ac_xauth with GET_TOKEN.
                val strMode = if (bNoCookie) MODE_CHECK_AC_XAUTH else MODE_REQ_AC_XAUTH

                // On an encryption error the stored key is cleared through a second RSAKeyManager.
                // This call still goes on with whatever encData.encryptedData holds.
                if (encData.errorCode != Encrypt.ENCRYPT_ERROR_TABLE.ENCRYPT_SUCCESS) {
                    val mgr = RSAKeyManager(context)
                    mgr.clearKey()
                }

                val params = mutableMapOf<String, String?>()
                params["app_id"] = applicationId
                putIfNotNull(params, "ca", ca)
                putIfNotNull(params, "cs", cs)
                params["device"] = DEVICE_MODEL.replace(" ", "")
                putIfNotNull(params, "device_id", deviceId)
                params["encnm"] = rsa.keyId
                params["encpw"] = encData.encryptedData
                // A locale starting with "ko" is left out, and any other is sent; one starting
                // with "en", for example, goes out as given.
                if (!locale.startsWith("ko"))
                    params["locale"] = locale
                params["mode"] = strMode
                params["network"] = NetworkState.getNetworkState(context)
                // nvlong is sent here only for a long-lived login, while deleteToken,
                // loginBySnsToken and loginByToken always send it.
                if (bLongTime)
                    params["nvlong"] = "on"
                params["oauth_consumer_key"] = "YOUR_OAUTH_CONSUMER_KEY"
                params["oauth_nonce"] = nonce(20)
                params["oauth_signature_method"] = HMAC_SHA1
                params["oauth_timestamp"] = timestamp
                params["oauth_version"] = "1.0"
                params["os"] = OS_VERSION
                // otp is added only when OTPUtil returns a value for this device.
                putIfNotNull(params, "otp", OTPUtil.getOTP(context))
                params["smart_LEVEL"] = "-1"
                putIfNotNull(params, "statistics", statistics?.value)
                params["svc"] = LoginDefine.SVC
                params["version"] = responseType.value

                val data = queryString(params)
                // Signed with a null token secret, because this request carries no oauth_token.
                params["oauth_signature"] = NidHmac.loginHmacSignature(data, "YOUR_OAUTH_CONSUMER_SECRET", null)
                val userAgent = ApplicationUtil.getUserAgent(context)
                val nidCookie = NidCookieManager.getInstance().allNidCookie

                val loginType =
                    if (bNoCookie) LoginType.GET_TOKEN_NOCOOKIE else LoginType.GET_TOKEN

                val retrofitService = NidApi.create()

                val url = "$OAUTH_URL?${queryString(params)}"

                // Both paths run tokenLoginSync, so the blocking and launched calls parse and
                // process the answer the same way.
                if (bModeSync) {
                    runBlocking {
                        tokenLoginSync(
                            ret,
                            context,
                            rid,
                            loginType,
                            retrofitService,
                            url,
                            userAgent,
                            nidCookie,
                            bNoCookie,
                            nidLoginEntryPoint
                        )
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                            mapExceptionToLoginResult(ret, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                    ).launch {
                        callBack?.onRequestStart(loginType, rid)
                        tokenLoginSync(
                            ret,
                            context,
                            rid,
                            loginType,
                            retrofitService,
                            url,
                            userAgent,
                            nidCookie,
                            bNoCookie,
                            nidLoginEntryPoint
                        )
                        callBack?.onResult(loginType, rid, ret)
                    }

                    return null
                }
            } catch (e: Throwable) {
                if (!bModeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                ret.setResultCode(
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}"
                )
            }
            return ret
        }

        /**
         * Fetches the prepared URL on Dispatchers.IO and fills ret from the answer in the form
         * responseType names. It then runs processAfterLogin, whose save flag is false exactly
         * when bNoCookie is true. It never throws: any failure becomes a loginResultCode through
         * mapExceptionToLoginResult.
         */
        private suspend fun tokenLoginSync(
            ret: LoginResult,
            context: Context,
            rid: String?,
            loginType: LoginType,
            retrofitService: NidApi,
            url: String,
            userAgent: String?,
            nidCookie: String?,
            bNoCookie: Boolean,
            nidLoginEntryPoint: NidLoginEntryPoint
        ) {
            try {
                val response = withContext(Dispatchers.IO) {
                    retrofitService.getTokenLogin(
                        url,
                        userAgent,
                        nidCookie,
                        nidLoginEntryPoint
                    )
                }
                if (responseType == Type.XML) {
                    // Falls back to errorBody() for non-2xx answers, so the server's error text is
                    // parsed like a normal answer; the body is read once.
                    val body = response.body() ?: response.errorBody()
                    val content = body?.string()

                    val responseData = ResponseData()
                    responseData.setContent(content, response.raw().headers)
                    ret.setResponseData(responseData)
                } else {
                    val gson = Gson()
                    // A null body text makes Gson return null, and the exception from reading its
                    // fields lands in the catch as UNKNOWN_FAIL.
                    val dto = gson.fromJson(
                        (response.body() ?: response.errorBody())?.string(),
                        GetTokenLoginDto::class.java
                    )
                    ret.setLoginResultData(dto.loginInfo)
                    ret.setLoginResultData(dto.additionalUserInfo)
                    dto.oauth?.let { oauth -> ret.setLoginResultData(oauth) }
                    dto.rsaKey?.let { key -> ret.setLoginResultData(key) }
                }
                if (!bNoCookie) {
                    isLegacyMode
                }
                ret.processAfterLogin(context, !bNoCookie, false, rid, loginType)
            } catch (e: Throwable) {
                mapExceptionToLoginResult(ret, e)
            }
        }

        /**
         * 로그인 API <br></br>
         *
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         *
         *
         * @param context   Context 객체
         * @param id        해당 계정에 대한 아이디
         * @param pw        해당 계정에 대한 비밀번호
         * @param bLongTime 로그인 저장 여부에 대한 해당 계정의 로그인 여부
         * @param bModeSync 동기화 호출 모드
         * @param callBack  네트워크 연결에 대한 콜백, @{@link NaverLoginConnectionCallBack}의 구현 인스턴스
         * @return 동기화 여부에 따라 결과가 결정됨<br></br>
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun login(
            context: Context,
            id: String?,
            pw: String,
            ca: String?,
            cs: String?,
            bLongTime: Boolean,
            bModeSync: Boolean,
            nidLoginEntryPoint: NidLoginEntryPoint,
            callBack: NaverLoginConnectionCallBack?
        ): LoginResult? {
            val ret = LoginResult()

            // Same character mapping as getTokenLogin, applied before encryption.
            val newPw = pw.replace('\uffe6', '\\').replace('\u20a9', '\\')
            val rid = NaverAccount.getRidOfNaverEmail(id)
            // An explicit LinkedHashMap keeps the insertion order below in the URL. This request
            // carries no oauth_ fields and is not signed.
            val params: MutableMap<String, String?> = LinkedHashMap()

            // Set only after the parameters are built, since an early return below needs no type.
            var loginType: LoginType
            try {
                val key = RSAKeyManager(context)
                val rsa = key.rsaKey

                val locale = DeviceUtil.getLocale(context)
                // Here device_id is getUniqueDeviceId, the same value that seeds the application
                // id. deleteToken, getTokenLogin, loginBySnsToken and loginByToken send
                // getUniqueDeviceIdAceClient as device_id instead.
                val deviceId = DeviceUtil.getUniqueDeviceId(context)
                val applicationId = ApplicationUtil.getUniqueApplicationId(
                    "YOUR_OAUTH_CONSUMER_KEY",
                    deviceId
                )

                val encrypt = Encrypt()
                val encData =
                    encrypt.encrypt(rsa.nonce, rid, newPw, rsa.modulus.lowercase(Locale.getDefault()), rsa.exponent)
                if (encData.errorCode != Encrypt.ENCRYPT_ERROR_TABLE.ENCRYPT_SUCCESS) {
                    RSAKeyManager(context).clearKey()
                }

                params["encpw"] = encData.encryptedData
                params["encnm"] = rsa.keyId
                // enctp, svctype, smart_LEVEL and requireinfo are fixed values sent on every call
                // of login.
                params["enctp"] = "2"
                params["svctype"] = "131072"
                params["smart_LEVEL"] = "-1"
                params["requireinfo"] = "url"
                putIfNotNull(params, "ca", ca)
                putIfNotNull(params, "cs", cs)
                putIfNotNull(params, "device_id", deviceId)
                putIfNotNull(params, "svc", LoginDefine.SVC)
                putIfNotNull(params, "otp", OTPUtil.getOTP(context))
                params["version"] = responseType.value

                if (bLongTime) {
                    params["nvlong"] = "on"
                }

                if (!locale.startsWith("ko")) {
                    params["locale"] = locale
                }

                putIfNotNull(params, "app_id", applicationId)
                params["network"] = NetworkState.getNetworkState(context)
            } catch (e: Throwable) {
                if (!bModeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                ret.setResultCode(
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}"
                )
                return ret
            }

            // Read outside the try, so an exception from these lookups goes to the caller instead
            // of becoming a result code.
            val userAgent = ApplicationUtil.getUserAgent(context)
            val nidCookie = NidCookieManager.getInstance().allNidCookie

            // bLongTime decides both nvlong and the type: true gives AUTO, false gives NORMAL. The
            // callbacks and processAfterLogin receive that type.
            if (bLongTime) {
                loginType = LoginType.AUTO
            } else {
                loginType = LoginType.NORMAL
            }

            val retrofitService = NidApi.create()

            // Sent to LOGIN_URL rather than OAUTH_URL, carrying the encrypted password instead of
            // an OAuth signature.
            val url = "$LOGIN_URL?${queryString(params)}"

            if (bModeSync) {
                runBlocking {
                    loginSync(
                        ret,
                        context,
                        rid,
                        loginType,
                        retrofitService,
                        url,
                        userAgent,
                        nidCookie,
                        nidLoginEntryPoint
                    )
                }
            } else {
                CoroutineScope(
                    Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                        mapExceptionToLoginResult(ret, exception)
                        callBack?.onExceptionOccured(exception as? Exception)
                    }
                ).launch {
                    callBack?.onRequestStart(loginType, rid)
                    loginSync(
                        ret,
                        context,
                        rid,
                        loginType,
                        retrofitService,
                        url,
                        userAgent,
                        nidCookie,
                        nidLoginEntryPoint
                    )
                    callBack?.onResult(loginType, rid, ret)
                }
                return null
            }

            return ret
        }

        /**
         * Network and parsing step for login. It fetches on Dispatchers.IO, fills ret from XML or
         * JSON according to responseType, then runs processAfterLogin with saving on. Failures
         * become a loginResultCode, so it returns normally in every case.
         */
        private suspend fun loginSync(
            ret: LoginResult,
            context: Context,
            rid: String?,
            loginType: LoginType,
            retrofitService: NidApi,
            url: String,
            userAgent: String?,
            nidCookie: String?,
            nidLoginEntryPoint: NidLoginEntryPoint
        ) {
            try {
                val response = withContext(Dispatchers.IO) {
                    retrofitService.login(url, userAgent, nidCookie, nidLoginEntryPoint)
                }
                if (responseType == Type.XML) {
                    val responseBody = response.body() ?: response.errorBody()
                    val content = responseBody?.string()

                    val responseData = ResponseData()
                    responseData.setContent(content, response.raw().headers)
                    ret.setResponseData(responseData)
                } else {
                    val gson = Gson()
                    val body = response.body() ?: response.errorBody()

                    val dto = gson.fromJson(
                        body?.string(),
                        GetTokenLoginDto::class.java
                    )
                    ret.setLoginResultData(dto.loginInfo)
                    ret.setLoginResultData(dto.additionalUserInfo)
                    dto.oauth?.let { oauth -> ret.setLoginResultData(oauth) }
                    dto.rsaKey?.let { key -> ret.setLoginResultData(key) }
                }
                ret.processAfterLogin(context, true, false, rid, loginType)
            } catch (e: Throwable) {
                mapExceptionToLoginResult(ret, e)
            }
        }

        @JvmStatic
        fun loginBySnsToken(
            context: Context,
            idpCode: IDPType,
            idpId: String?,
            accessToken: String,
            idToken: String?,
            changeStatus: Boolean,
            modeSync: Boolean,
            nidLoginEntryPoint: NidLoginEntryPoint,
            callBack: NaverLoginConnectionCallBack?
        ): LoginResult? {
            val ret = LoginResult()

            try {
                val locale = DeviceUtil.getLocale(context)
                val deviceId = DeviceUtil.getUniqueDeviceId(context)
                val applicationId = ApplicationUtil.getUniqueApplicationId(
                    "YOUR_OAUTH_CONSUMER_KEY",
                    deviceId
                )

                // deviceAdId is sent as device_id, while deviceId only seeds the application id.
                val deviceAdId = DeviceUtil.getUniqueDeviceIdAceClient(context)
                val timestamp = DeviceUtil.getCorrectedTimeStamp(context)

                val applivationId = applicationId
                // The access token is placed in the map as given, without the encodeToken step
                // that oauth_token values get.
                val authData = accessToken

                val params = mutableMapOf<String, String?>()
                params["access_token"] = authData
                params["app_id"] = applivationId
                // change_status is sent only when changeStatus is true, and then always as
                // "need_update".
                if (changeStatus)
                    params["change_status"] = "need_update"
                params["device"] = DEVICE_MODEL.replace(" ", "")
                putIfNotNull(params, "device_id", deviceAdId)
                putIfNotNull(params, "id_token", idToken)
                // The IDP type is sent in its toString() form.
                params["idp_cd"] = idpCode.toString()
                putIfNotNull(params, "idp_id", idpId)
                // Unlike getTokenLogin, login and loginByToken, locale is always sent here,
                // including one starting with "ko".
                params["locale"] = locale
                params["mode"] = MODE_REQ_SNS_XAUTH
                params["network"] = NetworkState.getNetworkState(context)
                params["nvlong"] = "on"
                params["oauth_consumer_key"] = "YOUR_OAUTH_CONSUMER_KEY"
                params["oauth_nonce"] = nonce(20)
                params["oauth_signature_method"] = HMAC_SHA1
                params["oauth_timestamp"] = timestamp
                params["oauth_version"] = "1.0"
                params["os"] = OS_VERSION
                putIfNotNull(params, "otp", OTPUtil.getOTP(context))
                params["smart_LEVEL"] = "-1"
                params["svc"] = LoginDefine.SVC
                params["version"] = responseType.value

                val data = queryString(params)
                // Signed with a null token secret, because no oauth_token is part of this request.
                params["oauth_signature"] = NidHmac.loginHmacSignature(data, "YOUR_OAUTH_CONSUMER_SECRET", null)
                val userAgent = ApplicationUtil.getUserAgent(context)
                val nidCookie = NidCookieManager.getInstance().allNidCookie

                // Every request from this method reports SNS_LOGIN. The callbacks receive idpId in
                // the place where other methods pass a rid.
                val type = LoginType.SNS_LOGIN

                val retrofitService = NidApi.create()

                val url = "$OAUTH_URL?${queryString(params)}"

                if (modeSync) {
                    runBlocking {
                        snsSync(
                            ret,
                            context,
                            type,
                            retrofitService,
                            url,
                            userAgent,
                            nidCookie,
                            nidLoginEntryPoint
                        )
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                            mapExceptionToLoginResult(ret, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                    ).launch {
                        callBack?.onRequestStart(type, idpId)
                        snsSync(
                            ret,
                            context,
                            type,
                            retrofitService,
                            url,
                            userAgent,
                            nidCookie,
                            nidLoginEntryPoint
                        )
                        callBack?.onResult(type, idpId, ret)
                    }
                    return null
                }
            } catch (e: Throwable) {
                if (!modeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                ret.setResultCode(
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}"
                )
            }
            return ret
        }

        /**
         * Fetches the SNS login answer on Dispatchers.IO and parses it by responseType. It then
         * runs processAfterLogin with saving on and an empty string as the rid. Any failure is
         * mapped into ret's loginResultCode.
         */
        private suspend fun snsSync(
            ret: LoginResult,
            context: Context,
            type: LoginType,
            retrofitService: NidApi,
            url: String,
            userAgent: String?,
            nidCookie: String?,
            nidLoginEntryPoint: NidLoginEntryPoint
        ) {
            try {
                val response = withContext(Dispatchers.IO) {
                    retrofitService.loginBySnsToken(
                        url,
                        userAgent,
                        nidCookie,
                        nidLoginEntryPoint
                    )
                }
                if (responseType == Type.XML) {
                    val responseBody = response.body() ?: response.errorBody()
                    val content = responseBody?.string()

                    val responseData = ResponseData()
                    responseData.setContent(content, response.raw().headers)
                    ret.setResponseData(responseData)
                } else {
                    val gson = Gson()
                    val body = response.body() ?: response.errorBody()
                    val dto = gson.fromJson(body?.string(), GetTokenLoginDto::class.java)
                    ret.setLoginResultData(dto.loginInfo)
                    ret.setLoginResultData(dto.additionalUserInfo)
                    dto.oauth?.let { oauth -> ret.setLoginResultData(oauth) }
                    dto.rsaKey?.let { key -> ret.setLoginResultData(key) }
                }
                ret.processAfterLogin(context, true, false, "", type)
            } catch (e: Throwable) {
                mapExceptionToLoginResult(ret, e)
            }
        }

        /**
         * REQ_XAUTH API
         *
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         *
         *
         * @param context    Context 객체
         * @param id 호출자에 대한 아이디
         * @param token  해당 계정에 대한 토큰
         * @param secondtoken    oauth_signature 서명에 사용하는 토큰 시크릿
         * @param bModeSync 동기화 호출 모드
         * @param callBack  네트워크 연결에 대한 콜백, @{@link NaverLoginConnectionCallBack}의 구현 인스턴스
         * @return 동기화 여부에 따라 결과가 결정됨<br></br>
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         */
        @JvmStatic
        fun loginByToken(
            context: Context,
            id: String?,
            token: String?,
            secondtoken: String?,
            bModeSync: Boolean,
            nidLoginEntryPoint: NidLoginEntryPoint,
            statistics: LoginRequestReasonForStatistics?,
            callBack: NaverLoginConnectionCallBack?
        ): LoginResult? {
            val ret = LoginResult()
            // Used only for the callbacks and processAfterLogin; the request names the account by
            // its oauth_token.
            val rid = NaverAccount.getRidOfNaverEmail(id)

            try {
                val locale = DeviceUtil.getLocale(context)
                val deviceId = DeviceUtil.getUniqueDeviceId(context)

                val applicationId =
                    ApplicationUtil.getUniqueApplicationId(
                        "YOUR_OAUTH_CONSUMER_KEY",
                        deviceId
                    )
                val deviceAdId = DeviceUtil.getUniqueDeviceIdAceClient(context)
                val timestamp = DeviceUtil.getCorrectedTimeStamp(context)

                val devcieModel = DEVICE_MODEL.replace(" ", "")

                val params = mutableMapOf<String, String?>()
                params["app_id"] = applicationId
                params["device"] = devcieModel
                putIfNotNull(params, "device_id", deviceAdId)
                if (!locale.startsWith("ko"))
                    params["locale"] = locale
                params["mode"] = MODE_REQ_XAUTH
                params["network"] = NetworkState.getNetworkState(context)
                // nvlong is always on for this request, whatever the caller's session length.
                params["nvlong"] = "on"
                params["oauth_consumer_key"] = "YOUR_OAUTH_CONSUMER_KEY"
                params["oauth_nonce"] = nonce(20)
                params["oauth_signature_method"] = HMAC_SHA1
                params["oauth_timestamp"] = timestamp
                params["oauth_token"] = token?.let { encodeToken(it) }
                params["oauth_version"] = "1.0"
                params["os"] = OS_VERSION
                params["smart_LEVEL"] = "-1"
                putIfNotNull(params, "statistics", statistics?.value)
                params["svc"] = LoginDefine.SVC
                params["version"] = responseType.value

                val data = queryString(params)
                // Signed with secondtoken as the token secret, paired with the encoded token sent
                // as oauth_token.
                params["oauth_signature"] = NidHmac.loginHmacSignature(data, "YOUR_OAUTH_CONSUMER_SECRET", secondtoken)

                val userAgent = ApplicationUtil.getUserAgent(context)
                val nidCookie = NidCookieManager.getInstance().allNidCookie
                // TOKEN is the type passed to tokenSync, processAfterLogin and both callbacks.
                val type = LoginType.TOKEN

                val retrofitService = NidApi.create()

                val url = "$OAUTH_URL?${queryString(params)}"

                if (bModeSync) {
                    runBlocking {
                        tokenSync(
                            ret,
                            context,
                            rid,
                            type,
                            retrofitService,
                            url,
                            userAgent,
                            nidCookie,
                            nidLoginEntryPoint
                        )
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                            mapExceptionToLoginResult(ret, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                    ).launch {
                        callBack?.onRequestStart(type, rid)
                        tokenSync(
                            ret,
                            context,
                            rid,
                            type,
                            retrofitService,
                            url,
                            userAgent,
                            nidCookie,
                            nidLoginEntryPoint
                        )
                        callBack?.onResult(type, rid, ret)
                    }
                    return null
                }
            } catch (e: Throwable) {
                if (!bModeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                ret.setResultCode(
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}"
                )
            }
            return ret
        }

        /**
         * Works like loginSync, but reads JSON into TokenLoginDto. Only login info, additional
         * user info and an RSA key, when present, are copied, because this shape carries no oauth
         * part.
         */
        private suspend fun tokenSync(
            ret: LoginResult,
            context: Context,
            rid: String?,
            type: LoginType,
            retrofitService: NidApi,
            url: String,
            userAgent: String?,
            nidCookie: String?,
            nidLoginEntryPoint: NidLoginEntryPoint
        ) {
            try {
                val response = withContext(Dispatchers.IO) {
                    // The full signed URL goes to the token endpoint method together with the
                    // cookie snapshot and entry point.
                    retrofitService.loginByToken(
                        url,
                        userAgent,
                        nidCookie,
                        nidLoginEntryPoint
                    )
                }
                if (responseType == Type.XML) {
                    val responseBody = response.body() ?: response.errorBody()
                    val content = responseBody?.string()

                    val responseData = ResponseData()
                    responseData.setContent(content, response.raw().headers)
                    ret.setResponseData(responseData)
                } else {
                    val gson = Gson()
                    val body = response.body() ?: response.errorBody()

                    val dto = gson.fromJson(
                        body?.string(),
                        TokenLoginDto::class.java
                    )
                    ret.setLoginResultData(dto.loginInfo)
                    ret.setLoginResultData(dto.additionalUserInfo)
                    dto.rsaKey?.let { key -> ret.setLoginResultData(key) }
                }
                ret.processAfterLogin(context, true, false, rid, type)
            } catch (e: Throwable) {
                mapExceptionToLoginResult(ret, e)
            }
        }

        /**
         * 로그아웃 API
         *
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         *
         *
         * @param context                  Context 객체
         * @param enctp                    세션 만들때 사용한 방식
         * @param id                       해당 계정에 대한 아이디
         * @param bModeSync                동기화 호출 모드
         * @param callBack                 네트워크 연결에 대한 콜백, @{@link NaverLoginConnectionCallBack}의 구현 인스턴스
         * @return 동기화 여부에 따라 결과가 결정됨<br></br>
         * 동기화 호출: [LoginResult] 리턴 <br></br>
         * 비동기화 호출: null
         */
        @JvmStatic
        fun logout(
            context: Context,
            enctp: String?,
            id: String?,
            bModeSync: Boolean,
            bDeleteLocalCacheAndNext: Boolean,
            statistics: LoginRequestReasonForStatistics?,
            callBack: NaverLoginConnectionCallBack?
        ): LoginResult? {
            val ret = LoginResult()

            // The broadcast goes out before any cookie is removed, so receivers still get the
            // cookie named by LoginDefine.MANAGING_NNB. setPackage limits the intent to this app's
            // own package.
            if (bDeleteLocalCacheAndNext) {
                try {
                    val intent = Intent("com.nhn.android.nid.logout.started")
                    // Both values come from the same id argument: "id" carries the effective id
                    // and "fid" the rid.
                    intent.putExtra("id", NaverAccount.getEffectiveIdFromFullId(id))
                    intent.putExtra("fid", NaverAccount.getRidOfNaverEmail(id))
                    intent.putExtra("cookie", NidCookieManager.getInstance().getNidCookie(LoginDefine.MANAGING_NNB))
                    intent.setPackage(context.packageName)

                    val broadcaster = LocalBroadcastManager.getInstance(context)
                    broadcaster.sendBroadcast(intent)
                } catch(e: Throwable) {
                    // A broadcast failure never stops logout. Exceptions are logged, and any other
                    // Throwable is dropped without a log.
                    if (e is Exception)
                        NidLog.w(TAG, e)
                }
            }

            // Local cookies and the last-login record are cleared before the request, so they are
            // gone even when the server call later fails.
            NidCookieManager.getInstance().removeNidCookie()

            // Stores an empty id with LoginType.NONE as the last login.
            NidLoginPreferenceManager.setLastLoginData("", LoginType.NONE)

            val rid = NaverAccount.getRidOfNaverEmail(id)
            val params = mutableMapOf<String, String?>()

            try {
                // Only svctype, optional statistics and version are sent, and the request is not
                // signed.
                params["svctype"] = "131072"
                putIfNotNull(params, "statistics", statistics?.value)
                params["version"] = responseType.value

                val userAgent = ApplicationUtil.getUserAgent(context)

                val retrofitService = NidApi.create()

                // The query goes to LOGOUT_URL, and logoutSync sends it with enctp but without a
                // cookie argument.
                val url = "$LOGOUT_URL?${queryString(params)}"

                if (bModeSync) {
                    runBlocking {
                        logoutSync(
                            rid,
                            retrofitService,
                            url,
                            userAgent,
                            enctp,
                            ret,
                            context,
                            bDeleteLocalCacheAndNext
                        )
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                            mapExceptionToLoginResult(ret, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                    ).launch {
                        // A null login type and the rid are passed, as deleteToken does.
                        callBack?.onRequestStart(null, rid)
                        logoutSync(
                            rid,
                            retrofitService,
                            url,
                            userAgent,
                            enctp,
                            ret,
                            context,
                            bDeleteLocalCacheAndNext
                        )
                        callBack?.onResult(null, rid, ret)
                    }
                    return null
                }
            } catch (e: Throwable) {
                if (!bModeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                ret.setResultCode(
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}"
                )
            }
            return ret
        }

        /**
         * Sends the logout URL with the user agent and enctp on Dispatchers.IO and ignores the
         * answer's content. Once the call returns it runs processAfterLogout, passing
         * bDeleteLocalCacheAndNext through. A thrown error skips processAfterLogout and becomes
         * ret's loginResultCode instead.
         */
        private suspend fun logoutSync(
            rid: String?,
            retrofitService: NidApi,
            url: String,
            userAgent: String?,
            enctp: String?,
            ret: LoginResult,
            context: Context,
            bDeleteLocalCacheAndNext: Boolean
        ) {
            try {
                withContext(Dispatchers.IO) {
                    retrofitService.logout(url, userAgent, enctp)
                }
                ret.processAfterLogout(context, true, bDeleteLocalCacheAndNext, rid, null)
            } catch (e: Throwable) {
                mapExceptionToLoginResult(ret, e)
            }
        }

        /**
         * OTN 번호를 획득하는 API <br></br>
         *
         * 동기화 호출: [ResponseData] 리턴 <br></br>
         * 비동기화 호출: null
         *
         *
         * @param context        Context 객체
         * @param bModeSync 동기화 호출 모드
         * @param callBack  네트워크 연결에 대한 콜백, @{@link CommonConnectionCallBack}의 구현 인스턴스
         * @return 동기화 여부에 따라 결과가 결정됨<br></br>
         * 동기화 호출: [ResponseData] 리턴 <br></br>
         * 비동기화 호출: null
         */
        @JvmStatic
        fun otnNumber(
            context: Context,
            number: Int,
            bModeSync: Boolean,
            callBack: CommonConnectionCallBack?
        ): ResponseData? {

            val data = ResponseData()

            try {
                val timestamp = DeviceUtil.getCorrectedTimeStamp(context)

                val params = mutableMapOf<String, String?>()
                // The requested digit count is sent as decimal text, so 6 becomes "6"; this method
                // does not check its range.
                params["digit"] = number.toString()
                params["mode"] = MODE_REQ_REQ_TOKEN
                // Already percent-encoded and placed in the map as written, so the signed text and
                // the sent URL carry the same form.
                params["oauth_callback"] = "http%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Ffinish"
                params["oauth_consumer_key"] = "YOUR_OAUTH_CONSUMER_KEY"
                params["oauth_nonce"] = nonce(20)
                params["oauth_signature_method"] = HMAC_SHA1
                params["oauth_timestamp"] = timestamp
                params["use"] = "number"

                val keyValuePair = queryString(params)
                // Signed with a null token secret, because no oauth_token is sent.
                params["oauth_signature"] = NidHmac.loginHmacSignature(keyValuePair, "YOUR_OAUTH_CONSUMER_SECRET", null)
                val userAgent = ApplicationUtil.getUserAgent(context)
                val nidCookie = NidCookieManager.getInstance().allNidCookie

                val retrofitService = NidApi.create()

                val url = "$OAUTH_URL?${queryString(params)}"

                if (bModeSync) {
                    runBlocking {
                        otnSync(data, retrofitService, url, userAgent, nidCookie)
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                            mapExceptionToResponseStat(data, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                    ).launch {
                        // The ResponseData callbacks take no login type or id, only data once it
                        // is filled.
                        callBack?.onRequestStart()
                        otnSync(data, retrofitService, url, userAgent, nidCookie)
                        callBack?.onResult(data)
                    }
                    return null
                }
            } catch (e: Throwable) {
                if (!bModeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                data.setResultCode(ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}")
            }
            return data
        }

        /**
         * Stores the answer's text and headers straight into data, with no responseType branch.
         * Failures set data.mStat through mapExceptionToResponseStat.
         */
        private suspend fun otnSync(
            data: ResponseData,
            retrofitService: NidApi,
            url: String,
            userAgent: String?,
            nidCookie: String?
        ) {
            try {
                val response = withContext(Dispatchers.IO) {
                    retrofitService.otnNumber(url, userAgent, nidCookie)
                }
                val responseBody = response.body() ?: response.errorBody()
                data.setContent(responseBody?.string(), response.raw().headers)
            } catch (e: Throwable) {
                mapExceptionToResponseStat(data, e)
            }
        }

        /**
         * Refresh Cookie API
         *
         * 동기화 호출: [ResponseData] 리턴 <br></br>
         * 비동기화 호출: null
         *
         *
         * @param context        Context 객체
         * @param allowPairing 동기화 호출 모드, 키 전송 허용 여부
         * @param channel   키 채널
         * @param callBack  네트워크 연결에 대한 콜백, @{@link CommonConnectionCallBack}의 구현 인스턴스
         * @return 동기화 여부에 따라 결과가 결정됨<br></br>
         * 동기화 호출: [ResponseData] 리턴 <br></br>
         * 비동기화 호출: null
         */
        @JvmStatic
        fun refreshCookie(
            context: Context,
            cookieString: String?,
            allowPairing: Boolean,
            channel: String,
            timeout: Int = LoginDefine.TIMEOUT,
            callBack: CommonConnectionCallBack?
        ): ResponseData? {
            val userAgent = ApplicationUtil.getUserAgent(context)
            // A given cookieString replaces the stored cookies for this request; null falls back
            // to every stored cookie.
            val nidCookie = cookieString ?: NidCookieManager.getInstance().getAllNidCookie()
            val nidLoginPrefs = NidLoginPreferenceManager
            // The previous refresh time is read before it is overwritten below, and only this old
            // value is passed on to refreshSync.
            val lastReqRefreshTime = nidLoginPrefs.lastReqRefreshTime
            val now = System.currentTimeMillis() / 1000
            val deviceId = DeviceUtil.getUniqueDeviceIdAceClient(context)
            // Preparing the key before the request lets commitKeySending record it only after a
            // processed answer. key stays null unless the channel is sso, pairing is allowed and a
            // key is waiting.
            val keyData = RefreshCookieDeviceAdInfoData(channel, allowPairing)
            val key = if (keyData.prepareKeySending()) keyData.getPendingKey() else null

            // The timeout argument reaches NidApi.create and defaults to LoginDefine.TIMEOUT;
            // every other call in this file uses the plain create().
            val retrofitService = NidApi.create(timeout)

            // A local LoginResult that is never returned. refreshSync fills it and runs the
            // refresh processing on it, while callers get only data.
            val result = LoginResult()

            val data = ResponseData()

            // Stored as now before the request is made, so the refresh time moves forward even
            // when the request fails.
            nidLoginPrefs.lastReqRefreshTime = now

            // allowPairing also picks the mode: true blocks and returns data, false launches a
            // coroutine and returns null.
            if (allowPairing) {
                runBlocking {
                    refreshSync(
                        data,
                        result,
                        context,
                        keyData,
                        retrofitService,
                        userAgent,
                        nidCookie,
                        lastReqRefreshTime,
                        now,
                        key,
                        channel,
                        deviceId
                    )
                }
            } else {
                // An exception escaping refreshSync or a callback sets data.mStat in this handler
                // and is forwarded to onExceptionOccured, non-Exception Throwables as null.
                CoroutineScope(
                    Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                        mapExceptionToResponseStat(data, exception)
                        callBack?.onExceptionOccured(exception as? Exception)
                    }
                ).launch {
                    callBack?.onRequestStart()
                    refreshSync(
                        data,
                        result,
                        context,
                        keyData,
                        retrofitService,
                        userAgent,
                        nidCookie,
                        lastReqRefreshTime,
                        now,
                        key,
                        channel,
                        deviceId
                    )
                    callBack?.onResult(data)
                }
                return null
            }

            return data
        }

        /**
         * Sends the cookie, channel, key and device id on Dispatchers.IO. In XML form the answer
         * is stored in data itself and linked into result; in JSON form only result is filled.
         * prcessAfterRefreshCookie then runs on result, and commitKeySending runs after it, so the
         * key is marked sent only when both succeed. Any failure sets data.mStat instead.
         */
        private suspend fun refreshSync(
            data: ResponseData,
            result: LoginResult,
            context: Context,
            keyData: RefreshCookieDeviceAdInfoData,
            retrofitService: NidApi,
            userAgent: String?,
            nidCookie: String?,
            lastReqRefreshTime: Long,
            now: Long,
            key: String?,
            channel: String,
            deviceId: String?
        ) {
            try {
                val response = withContext(Dispatchers.IO) {
                    retrofitService.refreshCookie(nidCookie, channel, key, deviceId)
                }
                val responseBody = response.body() ?: response.errorBody()

                if (responseType == Type.XML) {
                    val content = responseBody?.string()

                    // responseData is the same object as data, so the ResponseData that
                    // refreshCookie returns carries this content.
                    val responseData = data
                    responseData.setContent(content, response.raw().headers)
                    result.setResponseData(responseData)
                } else {
                    val gson = Gson()

                    val nidLeginData = gson.fromJson(
                        responseBody?.string(),
                        GetTokenLoginDto::class.java
                    )

                    result.setLoginResultData(nidLeginData?.loginInfo)
                    result.setLoginResultData(nidLeginData?.additionalUserInfo)
                    nidLeginData.oauth?.let { oauth -> result.setLoginResultData(oauth) }
                    nidLeginData.rsaKey?.let { rsaKey -> result.setLoginResultData(rsaKey) }
                }
                result.prcessAfterRefreshCookie(context)

                keyData.commitKeySending()
            } catch (e: Throwable) {
                mapExceptionToResponseStat(data, e)
            }
        }

        /**
         * otp 등록 api
         *
         * 동기화 호출: [ResponseData] 리턴 <br></br>
         * 비동기화 호출: null
         *
         *
         * @param context       Context 객체
         * @param strSerial     시리얼 번호
         * @param strDeviceId   기기 아이디
         * @param strOtpType    OTP 유형
         * @param bModeSync     동기화 호출 모드
         * @param callBack      @link CommonConnectionCallBack 콜백 객체
         * @return  동기화 호출 (return값 ) 비동기화 호출 (return은 null, 실제 결과는 callBack으로 받음)
         */
        @JvmStatic
        fun registerOTP(
            context: Context,
            strSerial: String?,
            strOtpType: String?,
            strDeviceId: String?,
            token: String?,
            secondtoken: String?,
            bModeSync: Boolean,
            callBack: CommonConnectionCallBack?
        ): ResponseData? {
            // Java callers pass serial, OTP type and then device id, in that order, which differs
            // from the order of the @param list above.
            val data = ResponseData()

            try {
                val strLocale = DeviceUtil.getLocale(context)
                // The value named strPort is the unique device id. It seeds the application id and
                // is sent as device_id, while the strDeviceId argument goes out as device_serial.
                val strPort = DeviceUtil.getUniqueDeviceId(context)
                val strApplicationId = ApplicationUtil.getUniqueApplicationId(
                    "YOUR_OAUTH_CONSUMER_KEY", strPort)
                val strTimestamp = DeviceUtil.getCorrectedTimeStamp(context)

                val params = mutableMapOf<String, String?>()
                params["app_id"] = strApplicationId
                params["device_id"] = strPort
                params["device_serial"] = strDeviceId
                params["locale"] = strLocale
                params["mode"] = MODE_OTPADD_XAUTH
                params["oauth_consumer_key"] = "YOUR_OAUTH_CONSUMER_KEY"
                params["oauth_nonce"] = nonce(20)
                params["oauth_signature_method"] = HMAC_SHA1
                params["oauth_timestamp"] = strTimestamp
                params["oauth_token"] = token?.let { encodeToken(it) }
                params["oauth_version"] = "1.0"
                params["os"] = OS_VERSION
                // serial and userotp come straight from the caller and are set even when null, as
                // oauth_token is.
                params["serial"] = strSerial
                params["svc"] = LoginDefine.SVC
                params["userotp"] = strOtpType
                params["version"] = responseType.value
                val data1 = queryString(params)
                // Signed with secondtoken, paired with the encoded token sent as oauth_token.
                params["oauth_signature"] = NidHmac.loginHmacSignature(data1, "YOUR_OAUTH_CONSUMER_SECRET", secondtoken)

                val strUserAgent = ApplicationUtil.getUserAgent(context)
                val strCookie = NidCookieManager.getInstance().allNidCookie

                val retrofitService = NidApi.create()

                val url = "$OAUTH_URL?${queryString(params)}"

                if (bModeSync) {
                    runBlocking {
                        registerSync(
                            data,
                            retrofitService,
                            url,
                            strUserAgent,
                            strCookie
                        )
                    }
                } else {
                    CoroutineScope(
                        Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                            mapExceptionToResponseStat(data, exception)
                            callBack?.onExceptionOccured(exception as? Exception)
                        }
                    ).launch {
                        callBack?.onRequestStart()
                        registerSync(
                            data,
                            retrofitService,
                            url,
                            strUserAgent,
                            strCookie
                        )
                        callBack?.onResult(data)
                    }
                    return null
                }
            } catch (e: Throwable) {
                if (!bModeSync && e is Exception) {
                    callBack?.onExceptionOccured(e)
                }
                data.setResultCode(
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL,
                    "exception occurs : ${e.message}"
                )
            }
            return data
        }

        /**
         * Same shape as otnSync, but calls registerOTP: the answer's text and headers go into
         * data, and failures go into data.mStat.
         */
        private suspend fun registerSync(
            data: ResponseData,
            retrofitService: NidApi,
            url: String,
            strUserAgent: String?,
            strCookie: String?
        ) {
            try {
                val response = withContext(Dispatchers.IO) {
                    retrofitService.registerOTP(url, strUserAgent, strCookie)
                }
                val responseBody = response.body() ?: response.errorBody()
                data.setContent(responseBody?.string(), response.raw().headers)
            } catch (e: Throwable) {
                mapExceptionToResponseStat(data, e)
            }
        }
    }
}

/** A request's signed parameter text: "key=value" pairs in the map's order, joined with '&'. */
internal fun buildQueryString(map: Map<String, String?>): String = queryString(map)
