/*
 * Backs the simple-login modal: it lists the accounts saved on the device plus the current session
 * id, logs in with a saved token, logs out, and removes saved tokens. Results reach the UI only
 * through LiveData: the id list, a web view URL, an expired-token flag, login and logout
 * completion, and an error message. A token login runs in viewModelScope, and the SDK callback
 * passes its result to afterLogin, which decides which of these outputs to publish. afterLogin
 * also stores id, message, loginType and isAuthOnly for the screen to read once the expired-token
 * flag or the URL changes. Token deletion refreshes the list itself, while updateSimpleLoginIdList
 * hands the refresh to SimpleLoginIdStatusJob.
 */
package com.navercorp.nid.login.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginErrorCode
import com.navercorp.nid.utils.NidNetworkUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.network.repository.NidRepository
import com.navercorp.nid.legacy.util.NLoginGlobalString
import com.navercorp.nid.login.domain.vo.NidLoginInfo
import androidx.lifecycle.MutableLiveData
import com.navercorp.nid.login.domain.usecase.GetIdStatusData
import com.navercorp.nid.login.domain.usecase.GetLogoutResult
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithCredentials
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithID
import com.navercorp.nid.login.domain.usecase.LogoutPostProcessAssociatedWithCredentials
import com.navercorp.nid.login.domain.usecase.ProcessAfterLoginByLoginType
import com.navercorp.nid.login.domain.usecase.ProcessBeforeLoginByLoginType
import com.navercorp.nid.login.domain.usecase.RemoveAccount
import com.navercorp.nid.login.domain.usecase.UpdateAccountStatus
import com.navercorp.nid.login.NidLoginFeatureModule
import com.navercorp.nid.login.domain.usecase.LoginProcessAssociatedWithRSAKey
import com.navercorp.nid.login.domain.usecase.LogoutPreProcessAssociatedWithCredentials
import com.navercorp.nid.login.domain.usecase.LogoutPostProcessAssociatedWithID
import com.navercorp.nid.login.domain.vo.NidSimpleLoginId
import unnamed.SimpleLoginIdComparator
import unnamed.SimpleLoginIdStatusJob
import unnamed.StringResourceIds

@Keep
class NidSimpleLoginModalViewModel : ViewModel() {

    companion object {
        const val TAG = "NidSimpleLoginModalViewModel"
    }

    /**
     * Checks data connectivity and, when there is none, also publishes the localized
     * network-unavailable text to errorMessage, so callers only need to stop on false.
     */
    fun isNetworkConnected(): Boolean {
        return if (!NidNetworkUtil.isDataConnected()) {
            _errorMessage.value =
                NLoginGlobalString.NETWORK_STATE_NOT_AVAILABLE.getLocalizedString(NidAppContext.ctx)
            false
        } else {
            true
        }
    }

    /**
     * loginType, isAuthOnly, id and message are plain fields that afterLogin writes just before it
     * sets webViewUrl or isExpiredToken, so observers of those LiveData can read them for the next
     * step.
     */
    var loginType: LoginType? = null

    var isAuthOnly = false

    /**
     * The plain handler only logs, so failures in the delete and status launches are not shown to
     * the user.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e -> NidLog.w(TAG, e) }
    private val coroutineExceptionHandlerWithErrorMessage: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e ->
            NidLog.w(TAG, e)
            _errorMessage.value = LoginErrorCode.COMMON_SIGNIN_EXCEPTIONAL_ERROR.getValue(NidAppContext.ctx)
        }

    /**
     * Starts as an empty list rather than null, so observers receive a list from the start.
     */
    private val _simpleLoginIdList = MutableLiveData<List<NidSimpleLoginId>>(emptyList())
    val simpleLoginIdList: LiveData<List<NidSimpleLoginId>> get() = _simpleLoginIdList

    val _isLogoutCompleted = MutableLiveData(false)
    private val _isLoginCompleted = MutableLiveData(false)
    private val _webViewUrl = MutableLiveData<String?>(null)
    val webViewUrl: LiveData<String?> get() = _webViewUrl

    private val _isExpiredToken = MutableLiveData(false)
    val isExpiredToken: LiveData<Boolean> get() = _isExpiredToken

    val _errorMessage = MutableLiveData<String?>("")
    val errorMessage: LiveData<String?> get() = _errorMessage

    var message : String? = null

    var id : String? = null


    /**
     * Each use case is built with the result of its own createLoginRepository call when the view
     * model is created.
     */
    val processBeforeLoginByLoginType = ProcessBeforeLoginByLoginType(NidLoginFeatureModule.createLoginRepository())
    internal val loginProcessAssociatedWithID = LoginProcessAssociatedWithID(NidLoginFeatureModule.createLoginRepository())
    internal val loginProcessAssociatedWithRSAKey = LoginProcessAssociatedWithRSAKey(NidLoginFeatureModule.createLoginRepository())
    internal val loginProcessAssociatedWithCredentials = LoginProcessAssociatedWithCredentials(NidLoginFeatureModule.createLoginRepository())
    internal val processAfterLoginByLoginType = ProcessAfterLoginByLoginType(NidLoginFeatureModule.createLoginRepository())
    val getLogoutResult = GetLogoutResult(NidLoginFeatureModule.createLoginRepository())
    val logoutPreProcessAssociatedWithCredentials = LogoutPreProcessAssociatedWithCredentials(NidLoginFeatureModule.createLoginRepository())
    val logoutPostProcessAssociatedWithCredentials = LogoutPostProcessAssociatedWithCredentials(NidLoginFeatureModule.createLoginRepository())
    val logoutPostProcessAssociatedWithID = LogoutPostProcessAssociatedWithID(NidLoginFeatureModule.createLoginRepository())
    val removeAccount = RemoveAccount(NidLoginFeatureModule.createLoginRepository())
    val getIdStatusData = GetIdStatusData(NidLoginFeatureModule.createLoginRepository())
    internal val updateAccountStatus = UpdateAccountStatus(NidLoginFeatureModule.createLoginRepository())

    fun deleteToken(
        id: String,
        deviceId: String
    ) {
        // The local account goes first, then the server forgets the token; the list follows.
        viewModelScope.launch(context = coroutineExceptionHandler) {
            // Without a stored token or secret the launch ends here: the account stays saved and
            // the list is not refreshed.
            val token = NidAccountManager.getToken(id) ?: return@launch
            val secret = NidAccountManager.getTokenSecret(id) ?: return@launch
            removeAccount.removeAccount(id)
            NidRepository.deleteToken(NidAppContext.ctx, id, token, secret, false, null)
            fetchSimpleLoginIdList()
        }
    }

    fun fetchSimpleLoginIdList() {
        val accountIdList = mutableListOf<NidSimpleLoginId>()
        // A null account list counts as no saved accounts.
        val savedAccountList = NidAccountManager.getAccountList() ?: emptyList()
        val id = NidLoginManager.getEffectiveId()
        val isLoggedIn = NidLoginManager.isLoggedIn()
        // The session id gets its own entry only when it is logged in and not already saved; a
        // saved current id is instead flagged inside the loop below.
        val isCurrentId = !id.isNullOrEmpty() && !savedAccountList.contains(id) && isLoggedIn
        if (isCurrentId) {
            // An unsaved entry carries 0L as its token timestamp.
            accountIdList.add(NidSimpleLoginId(id!!, isCurrentId, false, 0L))
        }
        // Example: with saved ["a","b"] and effective id "c" logged in, the list is c (current,
        // unsaved, 0L), a, b; with effective id "a" instead, only a and b appear and a is marked
        // current.
        savedAccountList.forEach { accountId ->
            accountIdList.add(
                NidSimpleLoginId(
                    accountId,
                    id == accountId,
                    true,
                    NidAccountManager.getTokenCreatedTimeStamp(accountId)
                )
            )
        }
        // sortWith is stable, so the second ordering decides the final order and entries it ranks
        // equal keep the order from the first.
        accountIdList.sortWith(SimpleLoginIdComparator(0))
        accountIdList.sortWith(SimpleLoginIdComparator(1))
        _simpleLoginIdList.value = accountIdList
    }

    fun loginByToken(
        simpleLoginId: NidSimpleLoginId,
        deviceId: String,
        locale: String,
        reasonForStatistics: LoginRequestReasonForStatistics? = null,
        entryPoint: NidLoginEntryPoint,
        broadcastSender: NidBroadcastSender
    ) {
        val accountId = simpleLoginId.fullId

        // Uses the handler built with this view model, unlike the other launches, which use the
        // plain handler. The SDK's token login runs the whole login (cookies, account, broadcast).
        viewModelScope.launch(context = coroutineExceptionHandlerWithErrorMessage) {
            // isNetworkConnected has already posted the error text, so a missing connection just
            // stops here.
            if (!isNetworkConnected()) return@launch
            NidRepository.loginByToken(NidAppContext.ctx, accountId, NidAccountManager.getToken(accountId),
                NidAccountManager.getTokenSecret(accountId), false, entryPoint, reasonForStatistics,
                object : NaverLoginConnectionCallBack() {
                    override fun onResult(loginType: LoginType?, id: String?, loginResult: LoginResult?) {
                        // A callback without result info is dropped and nothing is published;
                        // otherwise afterLogin always gets LoginType.TOKEN, whatever type the
                        // callback reports.
                        val info = loginResult?.mLoginResultInfo ?: return
                        afterLogin(accountId, LoginType.TOKEN, NidLoginInfo(null, info.mResultCode, info.mResultText,
                            info.mResultTitle, info.mInAppViewUrl, info.mRedirectUrl, info.mServerTimestamp,
                            info.mDeviceTimestamp))
                    }
                })
        }
    }

    /**
     * Returns true, and tells the user, when the chosen id is not among the given accounts: an
     * empty list shows a toast, a non-empty one goes through errorMessage. An id found in the list
     * returns false with nothing shown.
     */
    fun isInvalidateSimpleLoginToken(
        simpleLoginId: NidSimpleLoginId,
        accountList: List<String>
    ): Boolean {
        val accountId = simpleLoginId.fullId
        return if (accountList.contains(accountId)) {
            false
        } else {
            if (accountList.isEmpty()) {
                NidAppContext.toast(
                    StringResourceIds.nid_simple_login_modal_view_invalid_token
                )
            } else {
                _errorMessage.value =
                    NidAppContext.getString(
                        StringResourceIds.nid_simple_login_modal_view_invalid_token
                    )
            }
            true
        }
    }

    val isLoginCompleted: LiveData<Boolean> get() = _isLoginCompleted
    val isLogoutCompleted: LiveData<Boolean> get() = _isLogoutCompleted

    fun logout(
        reasonForStatistics: LoginRequestReasonForStatistics? = null,
        broadcastSender: NidBroadcastSender
    ) {
        NidLog.d(TAG, "called logout()")
        // The SDK's logout clears the session and the cookies; completion is told once it answers.
        NidRepository.logout(NidAppContext.ctx, NidCookieManager.getInstance().allNidCookie,
            NidLoginManager.getEffectiveId(), false, true, reasonForStatistics,
            object : NaverLoginConnectionCallBack() {
                override fun onResult(loginType: LoginType?, id: String?, loginResult: LoginResult?) {
                    // Completion is set for any result, including a failed or null one.
                    _isLogoutCompleted.value = true
                }
            })
    }

    fun logoutAndDeleteToken(
        idList: List<String>,
        deviceId: String,
        reasonForStatistics: LoginRequestReasonForStatistics? = null
    ) {
        NidLog.d(TAG, "called logoutAndDeleteToken()")
        // Each listed account and its token go, then the session ends.
        idList.forEach { deleteToken(it, deviceId) }
        logout(reasonForStatistics, NidBroadcastSender(NidAppContext.ctx))
    }

    fun updateSimpleLoginIdList(deviceId: String?) {
        viewModelScope.launch(context = coroutineExceptionHandler) {
            // A null deviceId ends the launch before the job is built.
            SimpleLoginIdStatusJob(
                viewModel = this@NidSimpleLoginModalViewModel,
                id = deviceId ?: return@launch
            ).invokeSuspend()
        }
    }

    fun afterLogin(
        id: String,
        loginType: LoginType,
        loginInfo: NidLoginInfo
    ) {
        // The checks below run in order and the first match wins. Example: a TOKEN login that
        // fails with a non-cancel code and no web view URL stores id and message, sets isAuthOnly
        // from isSaveResult and raises isExpiredToken; a user-cancel failure only publishes the
        // message.
        val webViewUrl = loginInfo.inAppView
        var errorMessage = loginInfo.message
        val loginResultType = loginInfo.resultType
        // A web view request takes priority over success or failure; id and loginType are kept for
        // the step after the page.
        if (!webViewUrl.isNullOrEmpty() && loginResultType.isNeedShowWebView) {
            this.id = id
            this.loginType = loginType
            _webViewUrl.value = loginInfo.inAppView
        } else if (!loginResultType.isLoginSuccess && LoginType.TOKEN == loginType) {
            // Token login failed
            if (errorMessage.isNullOrEmpty()) {
                // An empty server message is replaced by the text for the result's error code.
                val errorCode: LoginErrorCode = loginResultType.errorCode
                errorMessage = errorCode.getValue(NidAppContext.ctx)
            }
            if (loginResultType.errorCode == LoginErrorCode.COMMON_SIGNIN_USER_CANCEL_ERROR) {
                _errorMessage.value = errorMessage
            } else {
                this.id = id
                this.message = errorMessage
                isAuthOnly = !loginType.isSaveResult
                _isExpiredToken.value = true
            }
        } else if (!loginResultType.isLoginSuccess) {
            // Other failing simple-login types take the same expired-token path but keep the
            // server message unchanged; any other type gets the fixed upgrade-failure text.
            if (loginType.isSimpleLogin) {
                this.id = id
                this.message = errorMessage
                isAuthOnly = !loginType.isSaveResult
                _isExpiredToken.value = true
            } else {
                val errorMessageText = NidAppContext.getString(
                    StringResourceIds.nloginglobal_signin_upgrade_to_simple_id_failed
                )
                _errorMessage.value = errorMessageText
            }
        } else if (loginInfo.isCanceled) {
            // Reached only for a successful result marked as canceled; its message is published
            // unchanged.
            _errorMessage.value = errorMessage
        } else if (!loginResultType.isLoginSuccess && !loginInfo.isCanceled) {
            val accountContext = NidAppContext.ctx
            _errorMessage.value =
                loginResultType.errorCode.getValue(accountContext)
        }

        // Success sets login completion even when the web view branch above ran.
        if (loginResultType.isLoginSuccess) {
            _isLoginCompleted.value = true
        }
    }
}
