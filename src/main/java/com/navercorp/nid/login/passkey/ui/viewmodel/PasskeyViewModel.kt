/*
 * Drives the passkey registration and passkey login flows and decides whether a passkey prompt may
 * be shown. Every flow runs in one shared coroutine scope whose exception handler turns any
 * failure into an integer code on the error LiveData. Registration and login each run a fixed
 * chain of use cases, where each step takes the previous step's result. On success, both record it
 * through the success-record use case, then post their result to their own LiveData. Screens read
 * results only through the read-only LiveData getters and the flag accessors.
 */
package com.navercorp.nid.login.passkey.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.navercorp.nid.NidSdk
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginFeatureModule
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.domain.repository.LoginRepository
import com.navercorp.nid.login.passkey.domain.exception.PasskeyErrorType
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.usecase.CreatePasskeyCredential
import com.navercorp.nid.login.passkey.domain.usecase.EnrollPasskeyCredentials
import com.navercorp.nid.login.passkey.domain.usecase.FetchAuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.usecase.FetchRegistrationRequestJson
import com.navercorp.nid.login.passkey.domain.usecase.GetPasskeyCredential
import com.navercorp.nid.login.passkey.domain.usecase.GetPasskeyEligibility
import com.navercorp.nid.login.passkey.domain.usecase.GetPublicKeyCredentialOptions
import com.navercorp.nid.login.passkey.domain.usecase.GetPublicKeyCredentialRequest
import com.navercorp.nid.login.passkey.domain.usecase.ManagePasskeySuccessRecord
import com.navercorp.nid.login.passkey.domain.usecase.VerifyCredential
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.NidSystemInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PasskeyViewModel : ViewModel() {
    companion object {
        const val TAG = "PasskeyViewModel"
    }

    /**
     * Lazy, so the login repository is only created when checkEligibility reaches the logged-in
     * check.
     */
    private val loginRepository by lazy { NidLoginFeatureModule.createLoginRepository() }
    /**
     * The use-case fields below pass this property to their constructors while the object is being
     * built, so this lazy value is resolved during construction.
     */
    private val passkeyRepository: PasskeyRepository by lazy { NidLoginFeatureModule.createPasskeyRepository() }

    // usecase
    private val registrationRequestFetcher = FetchRegistrationRequestJson(passkeyRepository)
    private val publicKeyCredentialRequest = GetPublicKeyCredentialRequest(passkeyRepository)
    private val createPasskeyCredential = CreatePasskeyCredential(passkeyRepository)
    private val enrollPasskeyCredentials = EnrollPasskeyCredentials(passkeyRepository)
    private val authenticationRequestFetcher = FetchAuthenticationRequestJson(passkeyRepository)
    private val publicKeyCredentialOptions = GetPublicKeyCredentialOptions(passkeyRepository)
    private val getPasskeyCredential = GetPasskeyCredential(passkeyRepository)
    private val verifyCredential = VerifyCredential(passkeyRepository)

    private val errorLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Receives every uncaught exception from coroutines launched in scope, except cancellation. It
     * maps PasskeyException to its own code and UnknownHostException to the authentication
     * network-error code, even in the registration flow. Anything else becomes -1. Setting value
     * directly relies on viewModelScope's main dispatcher.
     */
    private val keyExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            NidNelo.error(TAG, exception)
            val errorCode = when(exception) {
                is PasskeyException -> exception.errorCode
                is UnknownHostException -> PasskeyErrorType.PASSKEY_NETWORK_ERROR_WHEN_AUTHENTICATION.code
                else -> -1
            }
            errorLiveData.value = errorCode
        }
    }
    /**
     * Reuses viewModelScope's supervisor job, so the coroutines are cancelled when the ViewModel
     * is cleared. A failing coroutine reaches keyExceptionHandler without cancelling the others.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + keyExceptionHandler)

    private val eligibilityLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val verifyResultLiveData: MutableLiveData<VerifyCredentialResult> = MutableLiveData<VerifyCredentialResult>()

    /**
     * 가입 직후 표시될 패스키 스낵바인지 구분해주는 값
     */
    private var isAfterJoin = false
    /**
     * One-way flag: markConsumed sets it and nothing here clears it.
     */
    private var isConsumed = false
    private val passkeyEligibility = GetPasskeyEligibility(passkeyRepository)
    private val successRecord = ManagePasskeySuccessRecord(passkeyRepository)

    /**
     * Written only here, in authByPasskey2 and in setAuthenticating. Neither completing nor
     * failing a login resets it, so callers must clear it.
     */
    private var isAuthenticating = false

    /**
     * 패스키 로그인 처리 진행현황을 나타내기 위한 프로퍼티
     */
    fun isAuthenticating() = isAuthenticating


    fun isConsumed() = this.isConsumed

    fun isAfterJoin() = isAfterJoin

    fun hasSuccessRecord() = successRecord.fetchSucceed()

    fun getEligibilityLiveData(): LiveData<Boolean> = eligibilityLiveData

    fun getVerifyResultLiveData(): LiveData<VerifyCredentialResult> = verifyResultLiveData

    fun getErrorLiveData(): LiveData<Int> = errorLiveData

    /**
     * A null intent keeps the previous value. An intent without the extra resets the flag to
     * false.
     */
    fun parseIntent(intent: Intent?) {
        if (intent == null) return
        this.isAfterJoin = intent.getBooleanExtra("is_after_join", false)
    }

    /**
     * Fetch the registration JSON, build the create request, create the credential with the given
     * context, then enroll it. If any step throws, the remaining steps and the LiveData post are
     * skipped and only an error code is emitted.
     */
    fun createPasskey2(context: Context) {
        NidLog.d(TAG, "createPasskey()")
        scope.launch {
            val registrationRequest: RegistrationRequestJson = registrationRequestFetcher.fromSdk()
            val request: CreatePublicKeyCredentialRequest = publicKeyCredentialRequest.buildCreateRequest(
                registrationRequestJson = registrationRequest
            )
            val response: CreatePublicKeyCredentialResponse = createPasskeyCredential(context, request)
            val credentialRequest = enrollPasskeyCredentials.fromSdk(
                registrationRequestJson = registrationRequest,
                publicKeyCredentialResponse = response
            )

            // Success Record
            if (credentialRequest.isSuccess) {
                updateSuccessRecord(true)
            }

            // Posts false when enrollment completes but reports failure, so observers can tell it
            // apart from an error, which arrives on the error LiveData instead.
            eligibilityLiveData.value = credentialRequest.isSuccess
        }
    }

    /**
     * Sets the flag before launching, so it reads true while the chain below runs. The chain
     * fetches the authentication JSON, builds the option, gets the credential and verifies it
     * against the same request JSON.
     */
    fun authByPasskey2(context: Context) {
        NidLog.d(TAG, "authByPasskey()")
        isAuthenticating = true
        scope.launch {
            val authenticationRequest: AuthenticationRequestJson = authenticationRequestFetcher.fromSdk()
            val option: CredentialOption = publicKeyCredentialOptions.buildCredentialOption(
                authenticationRequestJson = authenticationRequest
            )
            val cred: GetCredentialResponse = getPasskeyCredential.getCredential(
                context = context,
                option = option
            )

            val resultEntity: VerifyCredentialResult = verifyCredential.verifyFromSdk(
                authenticationRequestJson = authenticationRequest,
                credentialResponse = cred
            )

            if (resultEntity.isSuccess()) {
                updateSuccessRecord(true)
            }

            // Posted for both successful and failed verification results; thrown failures go to
            // the error LiveData instead.
            verifyResultLiveData.value = resultEntity
        }
    }

    /**
     * 패스키 사용 가능 여부를 판단
     */
    fun checkEligibility(
        entryPoint: NidLoginEntryPoint = NidLoginEntryPoint("undefined"),
        isAfterJoin: Boolean = false,
        callback: (Boolean) -> Unit,
    ) {
        // The isAfterJoin parameter shadows the field of the same name; only the parameter is used
        // in this method.
        NidNelo.info(
            tag = TAG,
            message = """
            getPasskeyEligibility()
            isAfterJoin: $isAfterJoin
            referrer: ${entryPoint.referrer}
        """.trimIndent()
        )

        //1. 잠금화면 설정 확인
        if (!NidSystemInfo.isDeviceLocked) {
            NidNelo.info(
                tag = TAG,
                message = """
                getPasskeyEligibility()
                isDeviceLocked: false
            """.trimIndent()
            )
            // Each rejection calls the callback synchronously with false. The steps that pass end
            // in a launched coroutine that calls it later. If that coroutine throws, the callback
            // is never called and only errorLiveData fires.
            return callback(false)
        }

        //2. OS 체크
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            NidNelo.info(
                tag = TAG,
                message = """
                getPasskeyEligibility()
                Android Api is under 28
            """.trimIndent()
            )
            return callback(false)
        }

        //3. 패스키 브릿지 허용 여부 확인
        if (!NidSdk.isPasskeyBridgeAllowed()) {
            NidNelo.info(
                tag = TAG,
                message = """
                getPasskeyEligibility()
                isPasskeyBridgeAllowed: false
            """.trimIndent()
            )
            return callback(false)
        }

        //4. 가입 직후 Nudge 표시
        if (isAfterJoin) {
            // The after-join path returns early. It skips the login-state, login-type and referrer
            // checks below.
            scope.launch {
                val isPasskeyNudgeTarget = passkeyEligibility.getEligibilityAfterJoin()
                callback(isPasskeyNudgeTarget.isPasskeyNudgeTarget())
            }
            return
        }

        //5. 현재 로그인 상태인지 확인
        if (!loginRepository.isLoggedIn) {
            NidNelo.info(
                tag = TAG,
                message = """
                getPasskeyEligibility()
                isSameLoginEnvironment: false
            """.trimIndent()
            )
            return callback(false)
        }

        //6. type check
        val lastTryLoginType = loginRepository.getLoginType()
        // SNS_LOGIN is the only login type rejected here; every other type continues.
        if (lastTryLoginType == LoginType.SNS_LOGIN) {
            NidNelo.info(
                tag = TAG, message = """
                getPasskeyEligibility()
                lastTryLoginType : $lastTryLoginType
            """.trimIndent()
            )
            return callback(false)
        }

        // For example, a referrer of "my" passes, while the default "undefined" is rejected. The
        // list is only consulted when the AppUtil search-app flag is true.
        val referrerWhiteList = listOf(
            "my_profile_info",
            "naver_app_settings",
            "my",
        )

        if (AppUtil.isNaverSearchApp && !referrerWhiteList.contains(entryPoint.referrer)) {
            NidNelo.info(
                tag = TAG, message = """
                getPasskeyEligibility()
                referrer: ${entryPoint.referrer}
                not contained in whitelist: $referrerWhiteList
            """.trimIndent()
            )
            return callback(false)
        }

        // 7. 로그인 이후 패스키 사용 가능 여부 확인
        scope.launch {
            val isPasskeyNudgeTarget = passkeyEligibility.getEligibilityAfterLogin()
            callback(isPasskeyNudgeTarget.isPasskeyNudgeTarget())
        }

    }

    /**
     * Call after the prompt has been handled, so later isConsumed checks return true.
     */
    fun markConsumed() {
        isConsumed = true
    }

    fun setAuthenticating(value: Boolean) {
        isAuthenticating = value
    }

    /**
     * Shared by both flows after a success, and public so callers can store a status directly.
     */
    fun updateSuccessRecord(status: Boolean) {
        successRecord.updateSuccess(status)
    }

}
