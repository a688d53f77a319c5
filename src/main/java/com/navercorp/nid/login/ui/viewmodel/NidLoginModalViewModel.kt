/*
 * Backs a login modal screen by turning login attempts and their outcomes into LiveData the UI
 * observes. The ID/password, IDP access token and passkey entry points each launch a coroutine on
 * viewModelScope with coroutineExceptionHandler and return at once. afterLogin maps a LoginInfo
 * into state: a web view URL, an error message, and completion or failure flags. BAD_REQUEST
 * results are counted for the ViewModel's whole lifetime, and the second one launches
 * LoginFailureCoroutine.
 */
package com.navercorp.nid.login.ui.viewmodel

import android.content.Intent
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.idp.domain.vo.NidIDPType
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginErrorCode
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.utils.NidNetworkUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import unnamed.Callback1
import unnamed.CallbackState
import unnamed.CredentialProvider
import unnamed.LoadingState
import unnamed.LoginByIdPassword
import unnamed.LoginFailureCoroutine
import unnamed.LoginFlowCoroutine2
import unnamed.LoginInfo
import unnamed.LoginModalExceptionHandler
import unnamed.LoginModalLoginCoroutine
import unnamed.LoginUseCase
import unnamed.ModalContext
import unnamed.NetworkErrorMessages
import unnamed.NidAccountManagerInternalReal
import unnamed.NidLoginModalExceptionHandler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.navercorp.nid.login.domain.usecase.LoadNidRSAKey
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithCredentials
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithID
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithOAuth
import com.navercorp.nid.login.domain.usecase.ProcessAfterLoginByLoginType
import com.navercorp.nid.login.domain.usecase.ProcessBeforeLoginByLoginType
import com.navercorp.nid.login.NidLoginFeatureModule
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithRSAKey
import unnamed.PasskeyRepositoryFactory
import unnamed.SnsLoginCoroutine
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult

@Keep
internal class NidLoginModalViewModel : ViewModel() {
    var isPasskeyNudgeTarget = false

    // 로그인 실패(BAD_REQUEST) 횟수를 세는 멤버 변수
    private var failedCount = 0

    // WebView가 Visible 상태일 때 로그인에 성공했는지를 나타내는 변수
    var isWebViewVisibleAndLoggedIn = false
        private set

    /**
     * Starts as an empty string rather than null. afterLogin, isNetworkConnected and
     * showUnknownErrorMessage each overwrite it with the latest message.
     */
    val _errorMessage = MutableLiveData<String?>("")
    val errorMessage: LiveData<String?>
        get() = _errorMessage
    private val _webViewUrl = MutableLiveData<String?>(null)
    val webViewUrl: LiveData<String?>
        get() = _webViewUrl
    val _isGuideFindIdModal = MutableLiveData(false)
    val isGuideFindIdModal: LiveData<Boolean>
        get() = _isGuideFindIdModal
    private val _isLoginCompleted = MutableLiveData(false)
    val isLoginCompleted: LiveData<Boolean>
        get() = _isLoginCompleted
    private val _isLoginFailed = MutableLiveData(false)
    val isLoginFailed: LiveData<Boolean>
        get() = _isLoginFailed
    /**
     * Assigned only by afterLogin, and only when the result is routed to the web view. Otherwise
     * it keeps its previous value.
     */
    var loginType: LoginType? = null

    /**
     * Each use case below gets the result of its own separate createLoginRepository() call.
     */
    val processBeforeLoginByLoginType = ProcessBeforeLoginByLoginType(
        NidLoginFeatureModule.createLoginRepository()
    )

    // NidAccountManagerInternalReal 을 먼저 조회한 뒤 인자 없이 생성
    private val getLoginResultByIdPassword = NidAccountManagerInternalReal.let { LoginByIdPassword() }

    val getLoginResultAndToken = LoginUseCase(
        NidAccountManagerInternalReal
    )

    val loginProcessAssociatedWithID = LoginProcessAssociatedWithID(
        NidLoginFeatureModule.createLoginRepository()
    )

    // NidAccountManagerInternalReal 을 먼저 조회한 뒤 인자 없이 생성
    val loginProcessAssociatedWithRSAKey = LoginProcessAssociatedWithRSAKey(NidLoginFeatureModule.createLoginRepository())

    val loginProcessAssociatedWithCredentials = LoginProcessAssociatedWithCredentials(
        NidLoginFeatureModule.createLoginRepository()
    )

    val loginProcessAssociatedWithOAuth =
        LoginProcessAssociatedWithOAuth(NidLoginFeatureModule.createLoginRepository())

    val processAfterLoginByLoginType = ProcessAfterLoginByLoginType(
        NidLoginFeatureModule.createLoginRepository()
    )

    val loadNidRSAKey: LoadNidRSAKey = LoadNidRSAKey(
        NidLoginFeatureModule.createLoginRepository()
    )

    private val scope: CoroutineScope = viewModelScope + NidLoginModalExceptionHandler(
        ModalContext.instance
    )

    /**
     * Passed to the three login launches, so exceptions they don't catch reach
     * LoginModalExceptionHandler, which is given this ViewModel.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = LoginModalExceptionHandler(this)

    private val passkeyRepository: CredentialProvider by CallbackState(
        PasskeyRepositoryFactory.instance
    )

    val managePasskeyAuthRecord = LoadingState(
        passkeyRepository
    )

    /**
     * The message branches are checked in priority order: web view, then failure detail, then
     * plain failure. The flag logic below runs regardless of which branch was taken.
     */
    fun afterLogin(loginType: LoginType, loginInfo: LoginInfo) {
        val url = loginInfo.url

        val resultMessage = loginInfo.message
        val resultType = loginInfo.resultType

        // The web view wins only with a non-empty URL and a result type that asks for it. For
        // example, a successful result with a URL sets webViewUrl, marks
        // isWebViewVisibleAndLoggedIn and, further down, also sets isLoginCompleted.
        if (!url.isNullOrEmpty() && resultType.isNeedShowWebView()) {
            this.loginType = loginType
            _webViewUrl.value = loginInfo.url
            if (resultType.isLoginSuccess()) {
                isWebViewVisibleAndLoggedIn = true
            }
        } else if (loginInfo.hasFailureDetail()) {
            // LoginInfo에 FailureDetail 정보를 포함하고 있을 때, 해당 정보에 따라 분기
            val shortErrorMessage = loginInfo.subMessage
            // The message shown is resultMessage, or subMessage when resultMessage is empty.
            if (!shortErrorMessage.isNullOrEmpty() || !resultMessage.isNullOrEmpty()) {
                // For example, an empty message with subMessage "X" shows "X". If both are empty,
                // errorMessage keeps its old value.
                _errorMessage.value = if (!resultMessage.isNullOrEmpty()) resultMessage else shortErrorMessage
            }
        } else if (!resultType.isLoginSuccess() && !loginInfo.hasFailureDetail()) {
            // FailureDetail이 없는 실패인 경우
            // ResultCode로 부터 기본 에러메시지를 보여줌
            _errorMessage.value = resultType.getErrorCode().getValue(NidAppContext.ctx)
        }

        // Result types other than success and BAD_REQUEST set neither isLoginCompleted nor
        // isLoginFailed.
        if (resultType.isLoginSuccess()) {
            _isLoginCompleted.value = true
        } else if (resultType == LoginResult.LoginResultType.BAD_REQUEST) {
            // failedCount is never reset, and the check below uses equality. The first BAD_REQUEST
            // only counts, the second launches LoginFailureCoroutine, and the third and later do
            // not.
            failedCount++
            if (failedCount == 2) {
                viewModelScope.launch(block = LoginFailureCoroutine(this@NidLoginModalViewModel))
            }
            _isLoginFailed.value = true
        }
    }

    fun isAlreadySimpleLoginMaximum(id: String?): Boolean {
        // The account manager reports whether another simple-login account can be added for this
        // id. The result is negated, so true means the limit is already reached.
        return !NidAccountManager.isAbleAddingSimpleLoginAccount(NidAppContext.ctx, id)
    }

    /**
     * Returns the connection state. Only when disconnected does it also post a network error
     * message for the UI.
     */
    fun isNetworkConnected(): Boolean {
        val isConnected = NidNetworkUtil.isDataConnected()
        if (!isConnected) {
            _errorMessage.value =
                NetworkErrorMessages.get(1, NidAppContext.ctx)
            return false
        } else {
            return true
        }
    }

    fun loginAndGetToken(
        id: String?,
        password: String?,
        deviceId: String?,
        aceClientDeviceId: String?,
        otp: String?,
        locale: String?,
        reasonForStatistics: LoginRequestReasonForStatistics? = null,
        isOnlyAuthCheck: Boolean,
        isStayedSigningIn: Boolean = true,
        entryPoint: NidLoginEntryPoint,
        broadcastSender: Callback1?,
    ) {
        NidLog.d(TAG, "called loginAndGetToken()")

        // Only the arguments listed here reach LoginModalLoginCoroutine. The coroutine is
        // cancelled if the ViewModel is cleared.
        viewModelScope.launch(coroutineExceptionHandler, block = LoginModalLoginCoroutine(this, isOnlyAuthCheck, id, broadcastSender, password, otp, locale, reasonForStatistics, isStayedSigningIn, entryPoint))
    }

    fun showUnknownErrorMessage() {
        _errorMessage.value =
            LoginErrorCode.COMMON_SIGNIN_EXCEPTIONAL_ERROR.getValue(NidAppContext.ctx)
    }

    fun isInstalledExternalStorage(): Boolean {
        return false
    }

    fun loginByIDPAccessToken(
        saveToPreference: Boolean,
        requestingUpdateUserInfo: Boolean,
        idpIntent: Intent?,
        otp: String?,
        deviceId: String?,
        locale: String?,
        broadcastSender: Callback1?
    ) {
        NidLog.d(TAG, "called loginByIDPAccessToken()")

        // Runs the IDP login in SnsLoginCoroutine with the caller's intent and flags, under the
        // same exception handler as the other login entry points.
        viewModelScope.launch(coroutineExceptionHandler, block = SnsLoginCoroutine(this, broadcastSender, saveToPreference, idpIntent, requestingUpdateUserInfo, otp))
    }

    fun loginByPasskey(
        verifyCredentialResult: VerifyCredentialResult,
        entryPoint: NidLoginEntryPoint,
        broadcastSender: Callback1?
    ) {
        NidLog.d(
            TAG,
            """
            loginByPasskey()
            verifyCredentialResult : $verifyCredentialResult
            entryPoint : $entryPoint
        """.trimIndent()
        )
        // Runs the passkey login with the verified credential result and entry point under the
        // shared exception handler.
        viewModelScope.launch(coroutineExceptionHandler, block = LoginFlowCoroutine2(this, broadcastSender, verifyCredentialResult, entryPoint))
    }

    fun parseIdpTypeFromResult(data: Intent?): NidIDPType {
        if (data == null) {
            return NidIDPType.NONE
        }

        // Matching is exact and case-sensitive: "google" or a missing SNS_NAME extra both yield
        // NONE.
        return when (data.getStringExtra("SNS_NAME")) {
            "GOOGLE" -> NidIDPType.GOOGLE
            "APPLE" -> NidIDPType.APPLE
            "LINE" -> NidIDPType.LINE
            else -> NidIDPType.NONE
        }
    }

    companion object {
        /**
         * Log tag used by the NidLog calls in this class.
         */
        const val TAG = "NidLoginModalViewModel"
    }
}
