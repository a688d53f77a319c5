/*
 * Shows the simple-login IDs saved on the device as a list and logs in with a stored token when
 * one is picked, or opens the full login screen when no usable ID is present. On view creation the
 * fragment wires its views, reads launch extras from the host activity's intent and observes the
 * view model's loading flag. Each onResume rebuilds the list through updateView2, may refresh
 * cookies once, and asks the view model to update the ID list, whose loading signal redraws the
 * list again. Picking an ID goes through simpleIdCallback to loginByToken, whose callback sets the
 * activity result, shows errors or reopens the login screen. Results from screens it launches
 * return to onActivityResult, which finishes the host on success or when no accounts remain.
 */
package com.navercorp.nid.login.simple

import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.activity.NidActivityRequestCode
import com.navercorp.nid.activity.NidActivityResultCode
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import unnamed.LoginGlobalStatus
import com.navercorp.nid.login.NLoginGlobalUIManager
import com.navercorp.nid.login.NidLoginProcess
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.network.repository.NidRepository
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.callback.NaverLoginConnectionDefaultCallBack
import com.navercorp.nid.login.api.model.LoginErrorCode
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.callback.NidSimpleIdCallback
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.databinding.NidFragmentSimpleLoginBinding
import com.navercorp.nid.login.normal.NidLoginActivity
import com.navercorp.nid.login.popup.NidSimpleAlertPopup
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.login.ui.popup.NidSimpleDeletePopup
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginActivityViewModel
import com.navercorp.nid.nclicks.NClickCode
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.NetworkState
import com.navercorp.nid.utils.overridePendingTransition
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import com.navercorp.nid.utils.setAccessibilityInfo

import gen.base_module.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The host activity must be an NidActivityBase, because progress and error display are reached by
 * casting requireActivity() to it.
 */
class NidSimpleLoginFragment : Fragment() {

    companion object {
        const val TAG = "NidSimpleLoginFragment"
        /**
         * Bundle key that carries loginActivityStarted across recreation, so the one-time cookie
         * refresh in onResume is not repeated.
         */
        const val LOGIN_ACTIVITY_STARTED_KEY = "isLoginActivityStarted"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes it runs
     * inside that window.
     */
    private var binding: NidFragmentSimpleLoginBinding? = null

    /**
     * Time of the last accepted add-account tap. A tap at t=10000 is accepted, and the next one is
     * accepted only once the clock passes 11500.
     */
    private var lastAddAccountClickTime: Long = 0L

    /**
     * Read from the "check_userstatus" extra; when true and a NID cookie exists, the first
     * onResume refreshes cookies.
     */
    private var checkUserStatus = false
    /**
     * Set on the first onResume so the cookie refresh runs once; restored in onViewStateRestored
     * after recreation.
     */
    private var loginActivityStarted = false

    /**
     * ID from the "id" extra. When it is in the account list, only that ID is shown; otherwise it
     * prefills the login screen and is then cleared.
     */
    private var displayId: String? = null
    /**
     * Kept when the "login_referrer" extra is missing. Any value other than "simple_login" is
     * forwarded as the loginBgmResourceId when the login screen opens.
     */
    private var loginReferrer: String = "simple_login"
    private var landingUrl: String? = null
    private var fullUrl: String? = null
    /**
     * When false, displayId is cleared before falling back to the login screen, so that screen
     * opens without a prefilled ID.
     */
    private var exposeIdWhenNormalLogin = true

    private val viewModel by viewModels<NidSimpleLoginActivityViewModel>()

    /**
     * Handed to every SimpleLoginAdapter built in updateView2, so list rows report deletes and
     * selections here.
     */
    val simpleIdCallback = object : NidSimpleIdCallback {
        override fun onDeleteId(id: String, deleteTokenAfterListRefresh: Boolean) {
            // Deletion happens only after the popup's confirm button; cancel leaves the account
            // untouched.
            NidSimpleDeletePopup(requireActivity(), object : NidSimpleDeletePopup.Callback {
                override fun onClickConfirm() {
                    // Progress is shown on the main thread, and the account removal then runs on
                    // the IO dispatcher inside the same coroutine.
                    CoroutineScope(Dispatchers.Main).launch {
                        getBaseActivity().showProgress(R.string.nloginglobal_deleting_token)

                        // Both a Boolean and a Bundle callback are passed to removeAccount.
                        // Whichever one runs reads its future, redraws the list, hides progress
                        // and toasts on failure.
                        val futureCallback: AccountManagerCallback<Boolean> =
                            AccountManagerCallback { future ->
                                onDeleteBooleanResult(
                                    this,
                                    deleteTokenAfterListRefresh,
                                    id,
                                    future
                                )
                            }

                        val futureCallback2: AccountManagerCallback<Bundle> =
                            AccountManagerCallback { future ->
                                onDeleteBundleResult(
                                    this,
                                    deleteTokenAfterListRefresh,
                                    id,
                                    future
                                )
                            }
                        // removeAccount is called off the main thread. Its callbacks switch back
                        // to Main themselves before touching views.
                        withContext(Dispatchers.IO) {
                            NidAccountManager.removeAccount(
                                requireActivity(),
                                id,
                                true,
                                futureCallback,
                                futureCallback2,
                                null
                            )
                        }
                    }
                }

                override fun onClickCancel() = Unit
            }).show()
        }

        // The list is redrawn right after the login request starts, before its result arrives
        // through the callback in loginByToken.
        override fun onSelectId(id: String) {
            loginByToken(id)
            refreshView()
        }
    }

    /**
     * Throws ClassCastException if the host activity is not an NidActivityBase.
     */
    private fun getBaseActivity(): NidActivityBase {
        return requireActivity() as NidActivityBase
    }

    /**
     * Called from onViewCreated, which runs before onResume, so these fields are set before
     * updateView2 first reads them. Missing extras fall back to false, null or true, except the
     * referrer, which keeps its current value.
     */
    private fun initData3() {
        requireActivity().intent.let {
            checkUserStatus = it.getBooleanExtra("check_userstatus", false)
            displayId = it.getStringExtra("id")
            loginReferrer = it.getStringExtra("login_referrer")
                ?: loginReferrer
            landingUrl = it.getStringExtra("landing_url")
            fullUrl = it.getStringExtra("full_url")
            exposeIdWhenNormalLogin = it.getBooleanExtra(
                "is_exposure_id_when_normal_login", true
            )

            NidLog.d(
                TAG,
                """
                initData()
                isCheckUserStatus: $checkUserStatus
                displayId: $displayId
                loginReferrer: $loginReferrer
                landingUrl: $landingUrl
                fullUrl: $fullUrl
                isExposureIdWhenNormalLogin: $exposeIdWhenNormalLogin
            """.trimIndent()
            )
        }
    }

    private fun getLandingUrl(): String? {
        return landingUrl
    }

    /**
     * Forwards its arguments unchanged to startLoginActivity; used by the token-login failure
     * path.
     */
    private fun launchLoginActivity(
        isShowResultTitle: Boolean,
        defaultId: String?,
        resultCode: String?,
        resultText: String?,
        disableKeepMeLoginCheck: Boolean,
        loginBgmResourceId: String?
    ) {
        startLoginActivity(
            isShowResultTitle,
            defaultId,
            resultCode,
            resultText,
            disableKeepMeLoginCheck,
            loginBgmResourceId
        )
    }

    /**
     * Called after a selection, after a deletion result, and when the view model signals loading.
     */
    private fun refreshView() {
        updateView2()
    }

    /**
     * Runs from onViewCreated once binding is inflated. Each redraw replaces only the adapter, so
     * the layout manager and item decoration are added once.
     */
    private fun setupViews() {
        binding!!.backButton.visibility =
            if (LoginDefine.SHOW_TITLE_BACKBTN) View.VISIBLE else View.INVISIBLE
        binding!!.backButton.setOnClickListener(this::onBackClick)

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SimpleLoginItemDecoration())
        }

        binding!!.addAccountButton.setOnClickListener(this::onAddAccountClick)

        // The naverAppView is hidden when AppUtil reports the host as the Naver app.
        if (AppUtil.isNaverApp(requireContext())) binding!!.naverAppView.visibility = View.GONE

        binding!!.titleView.setAccessibilityInfo("")
        binding!!.addAccountButton.contentDescription =
            getString(R.string.nid_simple_add_other_id)
        binding!!.addAccountButton.setAccessibilityButtonInfo()
    }

    private fun onBackClick(view: View) {
        NidNClicks.send(NClickCode.SSO_GO_BACK)
        requireActivity().finish()
    }

    /**
     * Taps are dropped silently inside the 1500 ms window. When NidAccountManager refuses another
     * simple-login account, an alert popup is shown instead of the login screen.
     */
    private fun onAddAccountClick(view: View) {
        NidNClicks.send(NClickCode.SSO_NEW_ACCOUNT)
        if (NidAccountManager.isAbleAddingSimpleLoginAccount(requireContext())) {
            if (System.currentTimeMillis() > lastAddAccountClickTime + 1500L) {
                startNormalLogin()
                // The timestamp is taken after startNormalLogin returns, so the window counts from
                // the moment the login screen was launched.
                lastAddAccountClickTime = System.currentTimeMillis()
            }
        } else {
            NidSimpleAlertPopup(requireActivity()).show()
        }
    }

    /**
     * Decides between showing the list and falling back to the login screen. An exception from
     * getAccountList is treated the same as an empty list.
     */
    private fun updateView2() {
        val list: List<String>? = try {
            NidAccountManager.getAccountList()
        } catch (e: Exception) {
            null
        }
        NidLog.d(
            TAG,
            """
            called updateView()
            isList is null or empty? : ${list == null || list.isEmpty()}
            displayId : $displayId
        """.trimIndent()
        )

        // Falls back when there are no IDs, or when a requested ID is not saved. With list
        // ["a","b"], displayId "c" falls back, while a null or empty displayId shows the list.
        if (list == null || list.isEmpty() || (!displayId.isNullOrEmpty() && !list.contains(displayId))) {
            NidLog.d(
                TAG,
                """
                    loginReferrer : $loginReferrer
                """.trimIndent()
            )

            if (!exposeIdWhenNormalLogin) {
                displayId = null
            }

            // For the default referrer, a null loginBgmResourceId selects the shorter getIntent
            // overload. Any other referrer is passed through in that slot.
            if (loginReferrer == "simple_login") {
                startLoginActivity(
                    true, displayId, null, null,
                    false, null
                )
            } else {
                startLoginActivity(
                    true, displayId, null, null,
                    false, loginReferrer
                )
            }
            // Cleared so later redraws neither filter to this ID nor prefill it again.
            displayId = null
        } else {
            // contains(null) is false for a list of non-null IDs, so displayId!! runs only for a
            // saved, non-null ID. With list ["a","b"] and displayId "b", only ["b"] is shown and
            // the add button is hidden.
            val idList = if (list.contains(displayId)) {
                binding!!.addAccountButton.visibility = View.GONE
                arrayListOf(displayId!!)
            } else {
                binding!!.addAccountButton.visibility = View.VISIBLE
                list
            }
            binding!!.confidentIdView.visibility =
                if (NidAccountManager.hasConfidentId()) View.VISIBLE else View.GONE
            // A new adapter is built on every redraw, so rows always reflect the latest account
            // list.
            binding!!.recyclerView.adapter =
                SimpleLoginAdapter(requireActivity(), idList, simpleIdCallback, null)
        }
    }

    /**
     * @param defaultId 기본으로 채워질 id
     */
    fun startLoginActivity(
        isShowResultTitle: Boolean,
        defaultId: String?,
        resultCode: String?,
        resultText: String?,
        disableKeepMeLoginCheck: Boolean,
        loginBgmResourceId: String?
    ) {
        // A null loginBgmResourceId chooses the overload without that argument; otherwise the
        // value is passed as the last argument.
        val intent = if (loginBgmResourceId == null) {
            NidLoginActivity.getIntent(
                requireContext(),
                isShowResultTitle,
                defaultId,
                resultCode,
                resultText,
                disableKeepMeLoginCheck
            )
        } else {
            NidLoginActivity.getIntent(
                requireContext(),
                isShowResultTitle,
                defaultId,
                resultCode,
                resultText,
                disableKeepMeLoginCheck,
                loginBgmResourceId
            )
        }

        // full_url is added to the intent even when it is null.
        intent.putExtra("full_url", fullUrl)

        // The result comes back to onActivityResult under NidActivityRequestCode.SIGN_IN. The
        // transition is overridden after the launch so it applies to the new screen.
        startActivityForResult(intent, NidActivityRequestCode.SIGN_IN)
        requireActivity().overridePendingTransition()
    }

    /**
     * Logs in only when checkConnectivity returns true. The lambda passed to it calls
     * onConnectivityChecked, which re-enters this method with the same id once it reports a
     * connection.
     */
    fun loginByToken(id: String) {
        if (NetworkState.checkConnectivity(requireActivity(), true) { onConnectivityChecked(id, it) }) {
            val callback = object : NaverLoginConnectionDefaultCallBack(requireActivity()) {
                override fun onExceptionOccured(exception: Exception?) {
                    super.onExceptionOccured(exception)
                    getBaseActivity().hideProgress()
                }

                override fun onRequestStart(type: LoginType?, errorText: String?) {
                    super.onRequestStart(type, errorText)
                    getBaseActivity().showProgress(NidAppContext.getString(R.string.nloginglobal_signin_signing_in))
                }

                override fun onResult(type: LoginType?, errorText: String?, result: LoginResult?) {
                    var loginType = type
                    // When the result carries no full Naver ID, including a null result, the type
                    // becomes XID before the base handling. For example, TOKEN with no full ID
                    // becomes XID, so the token-failure branch below is skipped.
                    if (result?.mAccountInfo?.mNaverFullId == null) {
                        loginType = LoginType.XID
                    }
                    super.onResult(loginType, errorText, result)
                    getBaseActivity().hideProgress()
                    // A null result only hides progress; no result is set and no message is shown.
                    if (result == null) {
                        return
                    }
                    if (result.isLoginSuccess) {
                        val intent = Intent().apply {
                            putExtra("landing_url", getLandingUrl())
                        }
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                    }

                    // The branches are tried in order: in-app web view first, then token failure,
                    // then an explicit failure, then neither success nor failure. Only one message
                    // path runs.
                    if (result.mLoginResultInfo.mInAppViewUrl != null
                        && result.mLoginResultInfo.isNeedShowWebView
                    ) { // Webview
                        NLoginGlobalUIManager.startWebviewActivity(
                            requireActivity(),
                            result.mLoginResultInfo.mInAppViewUrl,
                            true,
                            true,
                            errorText,
                            type
                        )
                    } else if (!result.isLoginSuccess && (LoginType.TOKEN == loginType)) {
                        // A null or empty server text falls back to the message derived from the
                        // error code.
                        var popupErrorMsg = result.mLoginResultInfo.mResultText
                        if (popupErrorMsg == null || popupErrorMsg.isEmpty()) {
                            popupErrorMsg =
                                result.mLoginResultInfo.mErrorMsgCode.getValue(requireActivity())
                        }
                        val errorTitle = result.mLoginResultInfo.mResultTitle
                        // A user-cancel error is shown in place. Any other token failure reopens
                        // the login screen prefilled with this id and the error title and text;
                        // keep-me-logged-in is disabled when the type's isSaveResult() is false.
                        // loginType!! is non-null here because it equals TOKEN.
                        if (LoginErrorCode.COMMON_SIGNIN_USER_CANCEL_ERROR
                            == result.mLoginResultInfo.mErrorMsgCode
                        ) {
                            getBaseActivity().showErrorMessage(errorTitle, popupErrorMsg)
                        } else {
                            launchLoginActivity(
                                true,
                                id,
                                errorTitle,
                                popupErrorMsg,
                                !loginType!!.isSaveResult(),
                                null
                            )
                        }
                    } else if (result.isLoginFail) {
                        getBaseActivity().showErrorMessage(
                            result.mLoginResultInfo.mResultTitle,
                            result.mLoginResultInfo.mResultText
                        )
                    } else if (!result.isLoginSuccess && !result.isLoginFail) {
                        getBaseActivity().showErrorMessage(result.mLoginResultInfo.mErrorMsgCode)
                    }

                    // On success the result intent is set again, a toast is shown, and then an
                    // open post-login UI handler is closed or the host activity is finished.
                    if (result.isLoginSuccess) {
                        val intent = Intent().apply {
                            putExtra("landing_url", getLandingUrl())
                        }
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        NidAppContext.toast(NidLoginProcess.getLoginSuccessMessage(requireActivity()))

                        if (LoginGlobalStatus.postLoginUIHandler != null && LoginGlobalStatus.postLoginUIHandler.isShowing()) {
                            LoginGlobalStatus.postLoginUIHandler.close(requireActivity())
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
            }

            // Failures from the token lookup or the request are caught here. Only a
            // SecurityException produces feedback: a toast naming the authenticator app. Any other
            // exception ends the call silently.
            val result = runCatching {
                NidRepository.loginByToken(
                    requireActivity(),
                    id,
                    NidAccountManager.getToken(id),
                    NidAccountManager.getTokenSecret(id),
                    false,
                    NidLoginEntryPoint(loginReferrer),
                    null,
                    callback
                )
            }

            result.exceptionOrNull()?.let {
                if (it is java.lang.SecurityException) {
                    NidAppContext.toast(
                        String.format(
                            NidAppContext.getString(R.string.nid_simple_id_security_exception),
                            NidAccountManager.getAuthenticatorAppName(requireActivity())
                        )
                    )
                }
            }
        }
    }

    fun getLoginReferrer(): String {
        return loginReferrer
    }

    /**
     * A reported connection retries the token login; no connection does nothing.
     */
    private fun onConnectivityChecked(id: String, isConnected: Boolean) {
        if (isConnected) {
            loginByToken(id)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Only a true loading
     * status redraws the list.
     */
    private fun observeViewModel() {
        viewModel.getLoading().observe(viewLifecycleOwner) { status ->
            if (status) {
                refreshView()
            }
        }
    }

    /**
     * Opens the login screen with no prefilled ID. The referrer fills the loginBgmResourceId slot
     * and is never null, so the longer getIntent overload is always used.
     */
    fun startNormalLogin() {
        startLoginActivity(
            true, null, null, null,
            false, this.loginReferrer
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A success result code is handled first. Other results branch on the request code.
        when {
            // Applies to any request code. The landing URL is passed back to the host's caller.
            resultCode == Activity.RESULT_OK -> {
                NidLog.d(TAG, "onActivityResult() | resultCode is NidActivityResultCode.COMMON_LOGIN")
                val intent = Intent().apply {
                    putExtra("landing_url", landingUrl)
                }
                NidLog.d(
                    TAG,
                    "onActivityResult() | set intent to result : ${intent.dataString}"
                )

                requireActivity().setResult(resultCode, intent)

                if (LoginGlobalStatus.postLoginUIHandler != null && LoginGlobalStatus.postLoginUIHandler.isShowing()) {
                    LoginGlobalStatus.postLoginUIHandler.close(requireActivity())
                } else {
                    requireActivity().finish()
                }
            }

            // For request code 2, result 720 finishes the host, and NID_WEB_VIEW_AUTH_FAIL shows
            // the title and message read from the returned extras.
            requestCode == 2 -> {
                if (resultCode == 720) {
                    requireActivity().finish()
                } else if (resultCode == NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL) {
                    val code = data?.getStringExtra(" RESULT_CODE")
                    val resultTitle = data?.getStringExtra(" RESULT_TITLE")
                    val resultMsg = data?.getStringExtra(" RESULT_TEXT")

                    NidLog.d(
                        TAG,
                        """
                        code: $code
                        resultText: $resultMsg
                    """.trimIndent()
                    )

                    (requireActivity() as NidActivityBase).showErrorMessage(
                        resultTitle,
                        resultMsg
                    )
                }
            }

            requestCode == 3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    requireActivity().finish()
                }
            }
        }

        // Runs after every result, even when a branch above already finished the host. With no
        // accounts left, or when counting throws a SecurityException, the host finishes; other
        // exceptions are ignored.
        val result = runCatching {
            if (NidAccountManager.getAccountCount() == 0) {
                requireActivity().finish()
            }
        }

        result.exceptionOrNull()?.let {
            if (it is java.lang.SecurityException) {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = NidFragmentSimpleLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Progress is hidden while the host is still reachable, before binding is released.
        getBaseActivity().hideProgress()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hides any progress left by a login or deletion still in flight when the fragment leaves
        // the foreground.
        getBaseActivity().hideProgress()
    }

    override fun onResume() {
        super.onResume()

        NidLog.d(TAG, "onResume()")

        // The list is redrawn on every resume, so returning from the login screen shows the
        // current accounts, or reopens the login screen if none are usable.
        updateView2()

        if (!loginActivityStarted) {
            loginActivityStarted = true

            // The refresh runs only when checkUserStatus is true and a NID cookie already exists.
            if (checkUserStatus && NidCookieManager.getInstance().isExistNidCookie) {
                NidRepository.refreshCookie(
                    requireActivity(), null, false,
                    "start_activity", callBack = object : CommonConnectionCallBack() {
                        override fun onRequestStart() {
                            super.onRequestStart()
                            getBaseActivity().showProgress("")
                        }

                        override fun onResult(responseData: ResponseData?) {
                            super.onResult(responseData)
                            getBaseActivity().hideProgress()

                            // The response is wrapped in a LoginResult only to read its in-app
                            // view URL. A web view opens only when that URL is non-empty.
                            val loginResult = LoginResult().apply {
                                setResponseData(responseData)
                            }

                            if (loginResult.mLoginResultInfo != null
                                && !loginResult.mLoginResultInfo.mInAppViewUrl.isNullOrEmpty()
                            ) {
                                NLoginGlobalUIManager.startWebviewActivity(
                                    requireActivity(),
                                    loginResult.mLoginResultInfo.mInAppViewUrl,
                                    false
                                )
                            }
                        }

                        override fun onExceptionOccured(exception: Exception?) {
                            super.onExceptionOccured(exception)
                            getBaseActivity().hideProgress()
                        }
                    }, timeout = LoginDefine.TIMEOUT
                )
            }
        }

        // Runs on every resume with the device ID. When the view model's loading flag turns true,
        // observeViewModel redraws the list.
        viewModel.updateSimpleLoginIdList(
            DeviceUtil.getUniqueDeviceId(
                requireContext(),
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(LOGIN_ACTIVITY_STARTED_KEY, loginActivityStarted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An open pre-login UI is closed as soon as this screen's view exists.
        if (LoginGlobalStatus.preLoginUIHandler != null && LoginGlobalStatus.preLoginUIHandler.isShowing()) {
            LoginGlobalStatus.preLoginUIHandler.close(requireActivity())
        }

        setupViews()

        // initData3 runs after setupViews, and both run before the first onResume reads displayId
        // and the other extras.
        initData3()
        observeViewModel()

        NidNClicks.send(NClickCode.SSO_SIMPLE_LOGIN_ACTIVITY_VIEW_COUNTER)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewStateRestored runs before onResume, so a restored true flag stops the cookie
        // refresh from repeating after recreation.
        savedInstanceState?.let {
            loginActivityStarted = it.getBoolean(LOGIN_ACTIVITY_STARTED_KEY)
        }
    }

    /**
     * Runs on the thread AccountManager uses for callbacks. Reading future.result waits for the
     * removal, and any exception is logged and leaves removeResult false, which leads to the
     * failure toast. Views are then touched on Main, where the list is redrawn and the ID is
     * logged out with all NID cookies if requested.
     */
    private fun onDeleteBooleanResult(
        scope: CoroutineScope,
        deleteAccessTokenAfterRemovingAccount: Boolean,
        id: String,
        future: AccountManagerFuture<Boolean>
    ) {
        var removeResult = false
        val result = runCatching {
            removeResult = future.result
        }

        result.exceptionOrNull()?.let {
            if (it is Exception) NidLog.w(TAG, it)
        }

        CoroutineScope(Dispatchers.Main).launch {
            refreshView()
            getBaseActivity().hideProgress()

            if (!removeResult) {
                NidAppContext.toast(R.string.nloginglobal_logout_toast_id_delete_fail)
            }
            if (deleteAccessTokenAfterRemovingAccount) {
                NidRepository.logout(
                    requireActivity(), NidCookieManager.getInstance()
                        .allNidCookie, id, false, true,
                    null, null
                )
            }
        }
    }

    /**
     * Same flow as onDeleteBooleanResult, but the success flag comes from the Bundle.
     */
    private fun onDeleteBundleResult(
        scope: CoroutineScope,
        deleteAccessTokenAfterRemovingAccount: Boolean,
        id: String,
        future: AccountManagerFuture<Bundle>,
    ) {
        var removeResult = false
        val result = runCatching {
            val bundle = future.result
            // A Bundle without KEY_BOOLEAN_RESULT leaves removeResult false, so it is reported as
            // a failed deletion.
            if (bundle.containsKey(AccountManager.KEY_BOOLEAN_RESULT)) {
                removeResult = bundle.getBoolean(AccountManager.KEY_BOOLEAN_RESULT)
            }
        }

        result.exceptionOrNull()?.let {
            if (it is Exception) NidLog.w(TAG, it)
        }

        CoroutineScope(Dispatchers.Main).launch {
            refreshView()
            getBaseActivity().hideProgress()

            if (!removeResult) {
                NidAppContext.toast(R.string.nloginglobal_logout_toast_id_delete_fail)
            }
            if (deleteAccessTokenAfterRemovingAccount) {
                NidRepository.logout(
                    requireActivity(),
                    NidCookieManager.getInstance().allNidCookie,
                    id,
                    false,
                    true,
                    null,
                    null
                )
            }
        }
    }
}
