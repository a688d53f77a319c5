/*
 * Drives a login screen: it reads launch options from an Intent, runs one of three login flows
 * (identity-provider token, passkey, or id and password), and reports the outcome through LiveData
 * that the screen observes. Each flow is launched on one coroutine scope and follows the same
 * order: a network check, the pre-login step, one server call, storing the id and RSA key, the
 * credential and OAuth steps, the post-login step, and finally handleLoginResult.
 * handleLoginResult is the only place that sets the web view URL, the completed and failed flags,
 * loginId and the web-view login state. The public mutable fields are shared state: parseIntent
 * and the screen write them, and the login flows read them.
 */
package com.navercorp.nid.login.ui.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.idp.domain.vo.NidIDPType
import com.navercorp.nid.legacy.util.NLoginGlobalString
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginFeatureModule
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginErrorCode
import com.navercorp.nid.login.domain.usecase.GetLoginResultAndToken
import com.navercorp.nid.login.domain.usecase.LoadNidRSAKey
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithCredentials
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithID
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithOAuth
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithRSAKey
import com.navercorp.nid.login.domain.usecase.ProcessAfterLoginByLoginType
import com.navercorp.nid.login.domain.usecase.ProcessBeforeLoginByLoginType
import com.navercorp.nid.login.domain.vo.NidLoginInfo
import com.navercorp.nid.login.domain.vo.NidUserInfo
import com.navercorp.nid.login.passkey.domain.usecase.ManagePasskeySuccessRecord
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender
import com.navercorp.nid.utils.NidNetworkUtil
import gen.base_module.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

internal class NidLoginViewModel : ViewModel() {

    companion object {
        const val TAG = "NidLoginViewModel"
    }

    /**
     * Only handleLoginResult sets this, and only to true, when a web view is shown for a
     * successful login; nothing in this class sets it back to false.
     */
    var isWebViewVisibleAndLoggedIn = false
        private set

    var keepSignedIn = false
    var idFieldEnabled = false
    /**
     * parseIntent does not set this, so it keeps whatever the caller assigns; loginAndGetToken
     * reads it to choose GET_TOKEN_NOCOOKIE instead of GET_TOKEN.
     */
    var isAuthOnly = false
    var checkUserStatus = false

    /**
     * This stays "normal" unless the Intent carries a login_referrer extra; entryPoint wraps the
     * current value each time it is read.
     */
    var loginReferrer = "normal"
    var landingUrl: String? = null
    var fullUrl: String? = null
    var loginId: String? = null
    /**
     * parseIntent fills this from the "id" extra, but every handled login result overwrites it
     * with the id the flow used, which is "" for the token and passkey flows.
     */
    var passedId: String? = null
    /**
     * Written only when handleLoginResult takes the web view branch, so it holds the type of the
     * last login that opened a web view.
     */
    var loginType: LoginType? = null

    // Set once the screen's first start has run (cookie refresh, id prefill).
    private var visited = false
    fun isVisited() = visited
    /**
     * This takes a flag rather than always setting true, so callers can also clear it.
     */
    fun visit(visited: Boolean) { this.visited = visited }

    // The real-name key that the login page's URL carries ("realname" parameter), if any.
    fun getRealName(): String? = fullUrl?.let { Uri.parse(it).getQueryParameter("realname") }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared. An exception that escapes any
     * launched login block goes to NidNelo.error instead of crashing, and the rest of that block
     * is skipped, so no error message or failed flag is posted for it.
     */
    private val coroutineScope = viewModelScope + CoroutineExceptionHandler { _, e ->
        NidNelo.error(TAG, e)
    }

    // use case, repository
    private val loginRepository by lazy { NidLoginFeatureModule.createLoginRepository() }
    /**
     * Every use case shares the one repository. Reading loginRepository in these initializers runs
     * the lazy block during construction, and the delegate has to stay declared above them,
     * because property initializers run in order.
     */
    private val processBeforeLogin = ProcessBeforeLoginByLoginType(loginRepository)
    private val loginResultAndToken = GetLoginResultAndToken(loginRepository)
    private val loginProcessWithId = LoginProcessAssociatedWithID(loginRepository)
    private val loginProcessWithRsaKey = LoginProcessAssociatedWithRSAKey(loginRepository)
    private val loginProcessWithCredentials = LoginProcessAssociatedWithCredentials(loginRepository)
    private val loginProcessWithOAuth = LoginProcessAssociatedWithOAuth(loginRepository)
    private val processAfterLogin = ProcessAfterLoginByLoginType(loginRepository)
    private val loadRsaKey = LoadNidRSAKey(loginRepository)

    // LiveData
    private val _progressMessage = MutableLiveData<String>()
    val progressMessage: LiveData<String>
        get() = _progressMessage
    private val _progressMessageResId = MutableLiveData<Int>()
    /**
     * Only loginAndGetToken posts resource ids here, choosing the text from the login type before
     * the request starts.
     */
    val progressMessageResId: LiveData<Int>
        get() = _progressMessageResId
    private val _webViewUrl = MutableLiveData<String?>(null)
    val webViewUrl: LiveData<String?>
        get() = _webViewUrl
    /**
     * The pair holds a title and a body text, and either may be null. The initial value is null,
     * and parseIntent can post (null, null) when the Intent has no error extras.
     */
    private val _errorMessage = MutableLiveData<Pair<String?, String?>>(null)
    val errorMessage: LiveData<Pair<String?, String?>>
        get() = _errorMessage
    private val _isLoginCompleted = MutableLiveData(false)
    /**
     * After it becomes true, it stays true until resetLoginCompleted is called.
     */
    val isLoginCompleted: LiveData<Boolean>
        get() = _isLoginCompleted

    private val _isLoginFailed = MutableLiveData(false)
    /**
     * No method in this class sets this back to false once a failed login has set it.
     */
    val isLoginFailed: LiveData<Boolean>
        get() = _isLoginFailed

    /**
     * A new NidLoginEntryPoint is built on every read, so it always reflects the current
     * loginReferrer.
     */
    val entryPoint: NidLoginEntryPoint
        get() = NidLoginEntryPoint(loginReferrer)

    // region passkey
    private val passkeyRepository by lazy { NidLoginFeatureModule.createPasskeyRepository() }
    /**
     * The passkey flow and the id/password flow write to this record; the token flow does not use
     * it.
     */
    private val passkeySuccessRecord = ManagePasskeySuccessRecord(passkeyRepository)
    // endregion

    private fun handleLoginResult(
        id: String?,
        loginType: LoginType?,
        userInfo: NidUserInfo,
        loginInfo: NidLoginInfo
    ) {
        // These branches are exclusive and checked in order. A non-empty inAppView with
        // isNeedShowWebView wins over every error branch. isWebViewVisibleAndLoggedIn is set only
        // when isSuccess also holds.
        if (!loginInfo.inAppView.isNullOrEmpty() && loginInfo.resultType.isNeedShowWebView) {
            // The type is kept only on this branch, so the screen can tell which login opened the
            // web view.
            this.loginType = loginType
            this._webViewUrl.value = loginInfo.inAppView
            if (loginInfo.isSuccess) {
                isWebViewVisibleAndLoggedIn = true
            }
        } else if (loginInfo.isAuthFail && loginType === LoginType.TOKEN) {
            // A token login that fails auth with any code other than user cancel posts no message,
            // yet the failed flag below is still set.
            with(loginInfo) {
                val errTitle = title
                // When message is null, the localized text for the error code is used instead.
                val errText = message ?: resultType.errorCode.getValue(NidAppContext.ctx)

                // Only a user cancel is reported for token logins
                if (resultType.errorCode == LoginErrorCode.COMMON_SIGNIN_USER_CANCEL_ERROR) {
                    _errorMessage.value = Pair(errTitle, errText)
                }
            }
        } else if (loginInfo.isAuthFail) {
            // Unlike the other error branches, message is passed as is, so the text may be null.
            _errorMessage.value = Pair(
                loginInfo.title,
                loginInfo.message
            )
        } else if (!loginInfo.isSuccess && !loginInfo.isAuthFail) {
            // When isSuccess holds and no web view is shown, none of these branches emits an error.
            _errorMessage.value = Pair(
                loginInfo.title,
                loginInfo.message ?: loginInfo.resultType.errorCode.getValue(NidAppContext.ctx)
            )
        }

        // These run on every branch, including failures, so the last handled attempt always
        // replaces the stored ids.
        loginId = userInfo.id
        passedId = id

        // Exactly one flag is posted per call, even after the web view branch. For example, a
        // non-empty inAppView with isNeedShowWebView but without isSuccess posts the URL and also
        // sets isLoginFailed.
        if (loginInfo.isSuccess) {
            _isLoginCompleted.value = true
        } else {
            _isLoginFailed.value = true
        }
    }

    /**
     * Besides returning false, this posts a localized network message with a null title. Callers
     * return at once, so the pre-login step and the server call never run.
     */
    private fun isNetworkAvailable(): Boolean {
        val isConnected = NidNetworkUtil.isDataConnected()

        if (!isConnected) {
            val ctx = NidAppContext.ctx
            val message = NLoginGlobalString.NETWORK_STATE_NOT_AVAILABLE.getLocalizedString(ctx)
            _errorMessage.value = Pair(null, message)
            return false
        }
        return true
    }

    /**
     * Used when the server call reports isFailure: it posts the generic exceptional-error text
     * with no title.
     */
    private fun emitExceptionalError() {
        val ctx = NidAppContext.ctx
        val message = LoginErrorCode.COMMON_SIGNIN_EXCEPTIONAL_ERROR.getValue(ctx)
        _errorMessage.value = Pair(null, message)
    }

    /**
     * Runs as SNS_LOGIN with an empty id, so the pre-login step, the OAuth step and the post-login
     * step all receive "", and passedId ends up "". The tokens and extra data go only to the
     * server call.
     */
    fun loginByIdpAccessToken(
        type: NidIDPType,
        accessToken: String?,
        refreshToken: String?,
        deviceId: String,
        additionalInfo: String?,
        isFromMaple: Boolean,
        extra: String?,
        broadcastSender: NidBroadcastSender
    ) {
        coroutineScope.launch {
            if (!isNetworkAvailable()) return@launch

            // 1. Login Before
            val id = ""
            val loginType = LoginType.SNS_LOGIN
            processBeforeLogin.processBeforeLogin(
                id,
                loginType,
                broadcastSender
            )

            // 2. Fetch Server with cause Login
            val result = loginResultAndToken.loginWithIdpToken(
                type,
                accessToken,
                refreshToken,
                deviceId,
                additionalInfo,
                isFromMaple,
                extra,
            )
            NidLog.d(TAG, "userInfo : ${result.userInfo}")
            NidLog.d(TAG, "loginInfo : ${result.loginInfo}")
            NidLog.d(TAG, "oauth : ${result.oAuth}")
            NidLog.d(TAG, "rsaKey : ${result.rsaKey}")

            // isFailure is checked before userInfo and loginInfo. When it is true, the generic error is shown and
            // nothing is stored.
            if (result.isFailure) {
                emitExceptionalError()
                return@launch
            }
            // A missing userInfo or loginInfo ends the flow quietly: no message is posted and
            // neither flag changes, so the screen shows no result.
            val userInfo = result.userInfo ?: return@launch
            val loginInfo = result.loginInfo ?: return@launch

            // 3. Store Id
            loginProcessWithId(userInfo)

            // 4. Store RSA Key
            loginProcessWithRsaKey(result.rsaKey)

            // 5. Login Process
            loginProcessWithCredentials(
                loginType = loginType,
                userInfo = userInfo,
                loginInfo = loginInfo
            )
            loginProcessWithOAuth.processLoginAssociatedWithOAuth(
                /* id = */id,
                /* loginType = */loginType,
                /* logininfo = */loginInfo,
                /* userinfo = */userInfo,
                /* oauth = */result.oAuth
            )

            // 6. Login After (security, sso)
            processAfterLogin(
                changedId = id,
                loginType = loginType,
                loginInfo = loginInfo,
                userInfo = userInfo,
                broadcastSender = broadcastSender
            )

            // 7. Store: WebViewUrl, ErrorMessage, LoginFailed, LoginCompleted
            handleLoginResult(
                id = id,
                loginType = loginType,
                userInfo = userInfo,
                loginInfo = loginInfo
            )
        }
    }

    /**
     * LiveData replays its last value to new observers, so the screen calls this after handling
     * completion; otherwise a re-attached observer would see true again and act on it twice.
     */
    fun resetLoginCompleted() {
        _isLoginCompleted.value = false
    }

    /**
     * Treated as a GET_TOKEN login with an empty id. The passkey assertion and the given
     * entryPoint go to the server, and the entryPoint property is not used here.
     */
    fun loginByPasskey(
        verifyCredentialResult: VerifyCredentialResult,
        entryPoint: NidLoginEntryPoint,
        broadcastSender: NidBroadcastSender
    ) {
        NidLog.d(TAG, """
            loginByPasskey()
            verifyCredentialResult : $verifyCredentialResult
            entryPoint : $entryPoint
        """.trimIndent())

        coroutineScope.launch {
            if (!isNetworkAvailable()) return@launch

            // 1. Login Before
            val id = ""
            val loginType = LoginType.GET_TOKEN
            processBeforeLogin.processBeforeLogin(
                id,
                loginType,
                broadcastSender
            )

            // 2. Fetch Server with cause Login
            val result = loginResultAndToken.loginWithPasskey(
                id = id,
                verifyCredentialResult = verifyCredentialResult,
                entryPoint
            )
            NidLog.d(TAG, "userInfo : ${result.userInfo}")
            NidLog.d(TAG, "loginInfo : ${result.loginInfo}")
            NidLog.d(TAG, "oauth : ${result.oAuth}")
            NidLog.d(TAG, "rsaKey : ${result.rsaKey}")

            // This returns the Unit from emitExceptionalError, which is the same as posting the
            // error and then returning.
            if (result.isFailure) return@launch emitExceptionalError()

            val userInfo = result.userInfo ?: return@launch
            val loginInfo = result.loginInfo ?: return@launch


            // Only a failed result writes to the passkey record here; a successful one leaves the
            // record unchanged.
            if (!loginInfo.isSuccess) {
                passkeySuccessRecord.updateSuccess(isSuccess = false)
            }

            // 3. Store Id
            loginProcessWithId(userInfo)

            // 4. Store RSA Key
            loginProcessWithRsaKey(result.rsaKey)

            // 5. Login Process
            loginProcessWithCredentials(
                loginType = loginType,
                userInfo = userInfo,
                loginInfo = loginInfo
            )
            loginProcessWithOAuth.processLoginAssociatedWithOAuth(
                /* id = */id,
                /* loginType = */loginType,
                /* logininfo = */loginInfo,
                /* userinfo = */userInfo,
                /* oauth = */result.oAuth
            )

            // 6. Login After (security, sso)
            processAfterLogin(
                changedId = id,
                loginType = loginType,
                loginInfo = loginInfo,
                userInfo = userInfo,
                broadcastSender = broadcastSender
            )

            // 7. Store: WebViewUrl, ErrorMessage, LoginFailed, LoginCompleted
            handleLoginResult(
                id = id,
                loginType = loginType,
                userInfo = userInfo,
                loginInfo = loginInfo
            )


        }
    }

    /**
     * Missing extras take these defaults: the id field is enabled, the user status check is off,
     * and the referrer stays unchanged. The error message is always overwritten, so any earlier
     * error is replaced, with (null, null) when neither error extra is present.
     */
    fun parseIntent(intent: Intent) {
        idFieldEnabled = intent.getBooleanExtra("is_id_field_enable", true)
        checkUserStatus = intent.getBooleanExtra("check_userstatus", false)
        intent.getStringExtra("login_referrer")?.also { loginReferrer = it }
        landingUrl = intent.getStringExtra("landing_url")
        fullUrl = intent.getStringExtra("full_url")
        passedId = intent.getStringExtra("id")

        val errorTitle = intent.getStringExtra("error_msg_title")
        val errorText = intent.getStringExtra("error_msg_text")
        _errorMessage.value = Pair(errorTitle, errorText)

        // isAuthOnly appears in this log but is not read from the Intent, so it shows the caller's
        // current value.
        NidLog.d(TAG, """
            parseIntent()
            isIDFieldChangeable : $idFieldEnabled
            isAuthOnly : $isAuthOnly
            isCheckUserStatus : $checkUserStatus
            loginReferrer : $loginReferrer
            landingUrl : $landingUrl
            fullUrl : $fullUrl
            passedId : $passedId
        """.trimIndent())
    }

    /**
     * The only flow that sends a password. It marks the passkey record as not successful before
     * the request, picks the progress text from isAuthOnly, and loads an RSA key before calling
     * the server. For example, isAuthOnly = true gives GET_TOKEN_NOCOOKIE and the adding-token
     * text, while false gives GET_TOKEN and the signing-in text.
     */
    fun loginAndGetToken(
        id: String,
        password: String,
        appType: String?,
        nclks: String,
        loginRequestReasonForStatistics: LoginRequestReasonForStatistics? = null,
        saveId: Boolean,
        isReset: Boolean = true,
        entryPoint: NidLoginEntryPoint,
        broadcastSender: NidBroadcastSender
    ) {
        coroutineScope.launch {
            // 1. Check Is Network Available
            if (!isNetworkAvailable()) return@launch
            // This runs after the network check and before any server call, so an attempt that
            // later fails for other reasons still leaves the record marked false.
            passkeySuccessRecord.updateSuccess(isSuccess = false)

            // 2. Get token
            val loginType = if (isAuthOnly) LoginType.GET_TOKEN_NOCOOKIE else LoginType.GET_TOKEN
            if (loginType === LoginType.GET_TOKEN_NOCOOKIE) {
                _progressMessageResId.value = R.string.nloginglobal_adding_token
            } else {
                _progressMessageResId.value = R.string.nloginglobal_signin_signing_in
            }

            // 3. Login Before
            processBeforeLogin.processBeforeLogin(
                id,
                loginType,
                broadcastSender
            )

            // 4. getRsaKey
            val rsaKey = loadRsaKey.loadNidRSAKey()

            // 5. Fetch Server with cause Login
            val result = loginResultAndToken.loginAndGetToken(
                id = id,
                password = password,
                rsakey = rsaKey,
                type = appType,
                nclks = nclks,
                logReason = loginRequestReasonForStatistics,
                isKeepLogin = saveId,
                isReset = isReset,
                entryPoint = entryPoint,
            )
            NidLog.d(TAG, "result.loginInfo : ${result.loginInfo}")
            NidLog.d(TAG, "result.userInfo : ${result.userInfo}")
            NidLog.d(TAG, "result.oauth : ${result.oAuth}")
            NidLog.d(TAG, "result.rsaKey : ${result.rsaKey}")

            if (result.isFailure) return@launch emitExceptionalError()

            val userInfo = result.userInfo ?: return@launch
            val loginInfo = result.loginInfo ?: return@launch

            if (loginInfo.isSuccess) {
                passkeySuccessRecord.updateSuccess(isSuccess = false)
            }

            // 6. Store Id
            loginProcessWithId(userInfo)

            // 7. Store RSA Key
            loginProcessWithRsaKey(result.rsaKey)

            // 8. Login Process
            loginProcessWithCredentials(
                /* isSaveResult = */saveId,
                /* loginType = */loginType,
                /* userinfo = */userInfo,
                /* logininfo = */loginInfo
            )
            loginProcessWithOAuth.processLoginAssociatedWithOAuth(
                /* id = */id,
                /* loginType = */loginType,
                /* logininfo = */loginInfo,
                /* userinfo = */userInfo,
                /* oauth = */result.oAuth
            )

            // 9. Login After (security, sso)
            processAfterLogin(
                changedId = id,
                loginType = loginType,
                loginInfo = loginInfo,
                userInfo = userInfo,
                broadcastSender = broadcastSender
            )

            // 10. Store: WebViewUrl, ErrorMessage, LoginFailed, LoginCompleted
            handleLoginResult(
                id = id,
                loginType = loginType,
                userInfo = userInfo,
                loginInfo = loginInfo
            )
        }
    }
}
