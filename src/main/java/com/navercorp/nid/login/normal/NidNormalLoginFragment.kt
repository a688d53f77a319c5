/*
 * Runs the ID/password login screen: it sets up the login form, the passkey button and an optional
 * social-provider view, then passes typed credentials or provider tokens to NidLoginViewModel.
 * Outcomes come back two ways: LiveData observers on the view model (completion, failure, error
 * text, a URL to open) and activity-result launchers for provider sign-in, opened pages and the
 * passkey bridge. Several success paths end in executePostLoginFlow, which asks the
 * activity-scoped PasskeyViewModel whether to offer a passkey before the activity finishes.
 * binding exists only from onCreateView to onDestroyView, so every binding!! access and each lazy
 * field that reads it needs a live view. A layout listener, added in onResume and removed in
 * onPause, tracks the soft keyboard from the visible window frame.
 */
package com.navercorp.nid.login.normal

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.NidSdk
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.activity.NidActivityResultCode
import com.navercorp.nid.core.ext.setInsetPadding
import com.navercorp.nid.core.ext.setDefaultThrottledClickListener
import com.navercorp.nid.idp.IDPCallback
import com.navercorp.nid.idp.IDPLoginContext
import com.navercorp.nid.idp.IDPLoginView
import com.navercorp.nid.idp.IDPPreferenceManager
import com.navercorp.nid.idp.domain.vo.NidIDPType as IDPType
import com.navercorp.nid.idp.NidIDPInjector
import com.navercorp.nid.idp.domain.vo.NidIDPType
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.NidLoginProcess
import com.navercorp.nid.login.network.repository.NidRepository
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.api.model.LoginErrorCode
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.databinding.NidFragmentLoginBinding
import com.navercorp.nid.login.domain.vo.NidRealNameType
import com.navercorp.nid.login.nelo.domain.usecase.InternalNelo
import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity
import com.navercorp.nid.login.passkey.ui.viewmodel.PasskeyViewModel
import com.navercorp.nid.login.passkey.ui.widget.PasskeyFocusBubble
import com.navercorp.nid.login.popup.NidSimpleAlertPopup
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender
import com.navercorp.nid.login.ui.viewmodel.NidLoginViewModel
import com.navercorp.nid.nclicks.NClickCode
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.DimensionUtil
import com.navercorp.nid.utils.NetworkState
import com.navercorp.nid.utils.NidDeviceInfo
import com.navercorp.nid.utils.setAccessibilityInfo

import gen.base_module.R

import java.net.URLEncoder
import unnamed.LoginFormCallback

class NidNormalLoginFragment : Fragment() {
    // region [[Member Variables]]
    private val loginViewModel: NidLoginViewModel by viewModels()

    /**
     * Scoped to the host activity rather than to this fragment, so the passkey state read here
     * (consumed, authenticating, success record) is the same instance any other activityViewModels
     * user in that activity sees.
     */
    private val passkeyViewModel: PasskeyViewModel by activityViewModels()

    /**
     * Last keyboard state seen by onKeyboardVisibilityChanged; it lets that method act only on a
     * change between open and closed, not on every layout pass.
     */
    private var isImeVisible = false

    /**
     * Non-null only between onCreateView and onDestroyView. Code that can run after the view is
     * gone (delayed posts, network callbacks, form listeners) uses binding?. so it does nothing
     * instead of throwing.
     */
    private var binding: NidFragmentLoginBinding? = null

    private val focusBubble: PasskeyFocusBubble by lazy {
        PasskeyFocusBubble(binding!!.passkeyButton, true)
    }

    private var stateReady = false

    /**
     * Created on first use from the current activity and passed to both loginAndGetToken and
     * loginByIdpAccessToken.
     */
    private val broadcastSender by lazy {
        NidBroadcastSender(requireActivity())
    }

    /**
     * Launchers are registered as field initializers because the Activity Result API needs
     * registration before the fragment is started. The three provider launchers are given to
     * idpLoginView in initView and taken back in onDestroyView.
     */
    private val appleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onAppleLoginResult,
    )

    private val googleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onGoogleLoginResult,
    )

    private val lineLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLineLoginResult,
    )

    /**
     * Result of a page opened for result. A pending passkey offer takes priority; otherwise the
     * result code decides whether to retry the provider login, show an error, or set the activity
     * result and run the post-login flow.
     */
    private val webBrowserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        NidLog.d(
            TAG, """
                webBrowserLauncher
                resultCode: ${result.resultCode}
                data: ${result.data}
            """.trimIndent()
        )

        // A passkey offer deferred behind the browser (consumed) takes over: the browser result is
        // ignored and the passkey bridge runs, whose launcher always finishes the activity.
        if (passkeyViewModel.isConsumed()) {
            val intent = PasskeyBridgeActivity.newIntent(
                requireActivity(),
                false,
            )
            passkeyBridgeLauncher.launch(intent)
            // Returning here skips all result-code handling, so no setResult happens on this path;
            // the caller gets whatever result was set earlier when the bridge launcher finishes
            // the activity.
            return@registerForActivityResult
        }

        // Other cases
        when (result.resultCode) {
            // 710 reruns the provider login with isLoggedIn false, so type, token and user id come
            // from the values IDPPreferenceManager saved on the last try, not from this result's
            // data.
            710 -> processSnsLoginResult(false, false, null)

            // Same as 710 but with isAddOAuth true; the stored last-try values are reused the same
            // way.
            711 -> processSnsLoginResult(false, true, null)

            // Web view auth failure
            NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL -> {
                // Each extra is null when the result carries no data; showErrorMessage hides the
                // error text when both title and content are null or empty.
                val resultCode = result.data?.getStringExtra(" RESULT_CODE")
                val resultTitle = result.data?.getStringExtra(" RESULT_TITLE")
                val resultContent = result.data?.getStringExtra(" RESULT_TEXT")
                NidLog.d(TAG, "code: $resultCode, resultText: $resultContent")
                showErrorMessage(resultTitle, resultContent)
            }

            RESULT_OK -> {
                // A missing data intent or a missing extra counts as false, so no toast is shown.
                if (result.data?.getBooleanExtra("IS_LOGIN_SUCCESS", false) == true) {
                    NidAppContext.toast(
                        NidLoginProcess.getLoginSuccessMessage(binding!!.root.context)
                    )
                }

                // Any exception while reading the calling activity or setting the result falls to
                // onFailure, which reports RESULT_CANCELED instead.
                runCatching {
                    // callingActivity is null when the activity was not started for a result;
                    // every endsWith check below then yields null, which is not == true, so the
                    // else branch runs.
                    val callingActivity =
                        requireActivity().callingActivity?.className
                    NidLog.d(TAG, "onActivityResult() | callingActivity : $callingActivity")

                    val javaClassSimpleIdOauthLogin = "OAuthLoginAddSimpleIdActivity"
                    val javaClassSelectSimpleSignin = "OAuthLoginSelectSimpleIdActivity"
                    val kotlinClassSelectSimpleSignin = ".SelectSimpleSignInAccountActivity"
                    // The two Java names are compared with a leading dot and ignoreCase true; the
                    // Kotlin name carries its own dot and is compared case-sensitively. For
                    // example "a.b.OAuthLoginSelectSimpleIdActivity" matches the second test,
                    // "a.b.oauthloginselectsimpleidactivity" also matches it, but
                    // "a.b.selectsimplesigninaccountactivity" does not match the third.
                    if (
                        callingActivity?.endsWith(".$javaClassSimpleIdOauthLogin", true) == true ||
                        callingActivity?.endsWith(".$javaClassSelectSimpleSignin", true) == true ||
                        callingActivity?.endsWith(kotlinClassSelectSimpleSignin) == true
                    ) {
                        val selectedId =
                            result.data?.getStringExtra("selected_id")
                        NidLog.d(TAG, "onActivityResult() | selectedId : $selectedId")

                        if (!selectedId.isNullOrEmpty()) {
                            // The chosen id is returned under selected_id and fullId, with
                            // isLoginSuccess true, in a new intent rather than the child's own
                            // data.
                            val selectedIdBundle = Intent().apply {
                                putExtra("selected_id", selectedId)
                                putExtra("isLoginSuccess", true)
                                putExtra("fullId", selectedId)
                            }
                            requireActivity().setResult(RESULT_OK, selectedIdBundle)
                        } else {
                            // A selection caller with a missing or empty selected_id gets a
                            // cancelled result with no data.
                            requireActivity().setResult(RESULT_CANCELED)
                        }
                    } else {
                        // Any other caller gets the child's code with no data; inside this branch
                        // that code is RESULT_OK.
                        requireActivity().setResult(result.resultCode)
                    }
                }.onFailure {
                    requireActivity().setResult(RESULT_CANCELED)
                }

                // A passkey login in progress is recorded as a success and no longer in progress
                // before the post-login flow runs.
                if (passkeyViewModel.isAuthenticating()) {
                    passkeyViewModel.updateSuccessRecord(true)
                    passkeyViewModel.setAuthenticating(false)
                }

                // Always false here, unlike afterLoginWebViewLauncher, which forwards
                // IS_JOIN_SUCCESS from the result.
                executePostLoginFlow(false)
            }
        }
    }

    /**
     * Every result code finishes the activity and the bridge's own result is ignored, so the login
     * result must already be set through setResult before this launcher runs.
     */
    private val passkeyBridgeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            requireActivity().finish()
        }

    /**
     * Receives the result of the page opened by the webViewUrl observer. It handles the same codes
     * as webBrowserLauncher plus 720, which finishes the activity without setting a result here,
     * and it has no passkey-consumed check.
     */
    private val afterLoginWebViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            710 -> processSnsLoginResult(false, false, null)

            711 -> processSnsLoginResult(false, true, null)

            720 -> requireActivity().finish()

            // Web view auth failure
            NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL -> {
                val resultTitle = result.data?.getStringExtra(" RESULT_TITLE")
                val resultContent = result.data?.getStringExtra(" RESULT_TEXT")
                showErrorMessage(resultTitle, resultContent)
            }

            RESULT_OK -> {
                // The elvis turns a missing data intent into false for both flags; the join flag
                // goes to executePostLoginFlow.
                val isLoginSuccess = result.data?.getBooleanExtra("IS_LOGIN_SUCCESS", false) ?: false
                val isJoinSuccess = result.data?.getBooleanExtra("IS_JOIN_SUCCESS", false) ?: false
                if (isLoginSuccess) {
                    NidAppContext.toast(
                        NidLoginProcess.getLoginSuccessMessage(binding!!.root.context)
                    )
                }

                // Same caller check as in webBrowserLauncher: selection screens get the chosen id
                // or a cancel, all others get the child's code.
                runCatching {
                    val callingActivity =
                        requireActivity().callingActivity?.className
                    val javaClassSimpleIdOauthLogin = "OAuthLoginAddSimpleIdActivity"
                    val javaClassSelectSimpleSignin = "OAuthLoginSelectSimpleIdActivity"
                    val kotlinClassSelectSimpleSignin = ".SelectSimpleSignInAccountActivity"
                    if (
                        callingActivity?.endsWith(".$javaClassSimpleIdOauthLogin", true) == true ||
                        callingActivity?.endsWith(".$javaClassSelectSimpleSignin", true) == true ||
                        callingActivity?.endsWith(kotlinClassSelectSimpleSignin) == true
                    ) {
                        val selectedId =
                            result.data?.getStringExtra("selected_id")

                        if (!selectedId.isNullOrEmpty()) {
                            val selectedIdBundle = Intent().apply {
                                putExtra("selected_id", selectedId)
                                putExtra("isLoginSuccess", true)
                                putExtra("fullId", selectedId)
                            }
                            requireActivity().setResult(RESULT_OK, selectedIdBundle)
                        } else {
                            requireActivity().setResult(RESULT_CANCELED)
                        }
                    } else {
                        requireActivity().setResult(result.resultCode)
                    }
                }.onFailure {
                    requireActivity().setResult(RESULT_CANCELED)
                }

                executePostLoginFlow(isJoinSuccess)
            }
        }
    }

    /**
     * Created once, on first access, from the injected provider. It is null when no provider is
     * set, and then every idpLoginView?. call is a no-op and no social buttons are shown.
     */
    private val idpLoginView: IDPLoginView? by lazy {
        val context = binding!!.root.context
        NidIDPInjector.idpViewProvider?.createView(context)
    }

    /**
     * Read once from display metrics on the first keyboard check and cached after that;
     * onKeyboardVisibilityChanged compares it with the bottom of the visible frame.
     */
    private val screenHeight: Int by lazy {
        val context = binding!!.root.context
        context.resources.displayMetrics.heightPixels
    }

    /**
     * Kept as one instance so removeOnGlobalLayoutListener in onPause removes exactly the listener
     * that onResume added.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onKeyboardVisibilityChanged()
    }
    // endregion

    // region [[Lifecycle]]
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = NidFragmentLoginBinding.inflate(inflater, container, false)
        this.binding = binding

        setInsetPadding(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NidLog.i(TAG, "onViewCreated()")

        // The launch intent is parsed first, so the view-model values read in initView (passedId,
        // isAuthOnly, entryPoint) come from it; observers are registered once the views are wired.
        initData()
        initView()
        initObserver()
        setupAccessibility()

        NidNClicks.send(NClickCode.LOG_LOGIN_ACTIVITY_VIEW_COUNTER)
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and removed on every pause, so keyboard tracking runs only while
        // the fragment is resumed.
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Check cookie on activity started. Run only once on first access.
        if (!loginViewModel.isVisited()) {
            loginViewModel.visit(true)

            // The refresh runs only when keep-signed-in is set and a cookie exists;
            // RefreshCookieCallback finishes the activity on a successful login and otherwise
            // moves focus back to the id field.
            if (loginViewModel.keepSignedIn && NidCookieManager.getInstance().isExistNidCookie()) {
                NidRepository.refreshCookie(
                    requireActivity(), null, false, "start_activity",
                    LoginDefine.TIMEOUT,
                    RefreshCookieCallback(),
                )
            }

            val id = loginViewModel.passedId
            if (!id.isNullOrEmpty()) {
                binding!!.loginFormView.setInputId(id)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)

        (activity as? NidActivityBase)?.hideProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? NidActivityBase)?.hideProgress()

        // Clears the shared IDPLoginContext holders; the callback set in initData is an inner
        // object that holds a reference to this fragment.
        IDPLoginContext.instance = null
        // Observers were tied to viewLifecycleOwner in initObserver; they are removed here, while
        // that owner can still be read.
        loginViewModel.webViewUrl.removeObservers(viewLifecycleOwner)
        loginViewModel.isLoginCompleted.removeObservers(viewLifecycleOwner)
        loginViewModel.isLoginFailed.removeObservers(viewLifecycleOwner)
        loginViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        passkeyViewModel.getVerifyResultLiveData().removeObservers(viewLifecycleOwner)
        passkeyViewModel.getErrorLiveData().removeObservers(viewLifecycleOwner)

        // idpLoginView is a lazy field that outlives the view, so the launchers handed to it in
        // initView are taken back here.
        idpLoginView?.setAppleLoginLauncher(null)
        idpLoginView?.setGoogleLoginLauncher(null)
        idpLoginView?.setLineLoginLauncher(null)
        IDPLoginContext.googleLoginCallback = null
        // Cleared last, because the calls above still run while the view exists; after this,
        // binding?. calls do nothing and binding!! throws.
        binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val metrics = resources.displayMetrics
        // Width in dp is pixels divided by density: 1600 px at density 2.0 gives 800 dp, so the
        // tablet branch runs; 1080 px at 2.625 gives about 411 dp, so the phone branch runs.
        val dpWidth = metrics.widthPixels / metrics.density

        val dpToPx = DimensionUtil::dpToPx

        if (dpWidth >= 768) {
            // tablet
            binding!!.naverLogo.apply {
                // Assigning layoutParams back is what makes the view lay out again with the new
                // size.
                val p = layoutParams
                p.width = dpToPx(155f)
                p.height = dpToPx(30f)
                layoutParams = p

                // The cast assumes the logo's parent gives it MarginLayoutParams; otherwise it
                // throws ClassCastException.
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = dpToPx(48f)
                lp.bottomMargin = dpToPx(48f)
                layoutParams = lp

                background = ContextCompat.getDrawable(context, R.drawable.naver_logo_tablet)
            }
        } else {
            // smartphone
            binding!!.naverLogo.apply {
                val p = layoutParams
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = p

                val lp = layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = dpToPx(18f)
                lp.bottomMargin = dpToPx(40f)
                layoutParams = lp

                background = ContextCompat.getDrawable(context, R.drawable.naver_logo)
            }
        }
    }
    // endregion

    // region [[Initializer]]
    private fun initData() {
        loginViewModel.parseIntent(requireActivity().intent)

        // Any real-name type other than NONE is also reported through InternalNelo.
        val realNameType = NidRealNameType.from(loginViewModel.getRealName())
        if (realNameType != NidRealNameType.NONE) {
            InternalNelo.info(
                logTag = TAG,
                message = """
                    initData()
                    realNameType: $realNameType
                """.trimIndent(),
            )
        }
        binding!!.realNameView.apply {
            init(realNameType)
            // The action listener only writes a debug log.
            setActionListener {
                NidLog.d(TAG, "realNameView action")
            }
        }

        val context = requireContext()
        val autofillManager = context.getSystemService(AutofillManager::class.java)
        // Autofill is on only when the system service is enabled and the SDK flag allows it;
        // executeLogin makes the same check before it calls commit.
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableAutofill) {
            NidLog.d(TAG, "initData() | isEnableAutofill()")
            binding!!.loginFormView.enableAutofill()
        } else {
            binding!!.loginFormView.disableAutofill()
        }

        // Only on API 28 (P) exactly is a Google callback installed here; on other levels
        // IDPLoginContext.googleLoginCallback is left as it was.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            IDPLoginContext.googleLoginCallback = object : IDPCallback {
                override fun onSuccess(idpType: NidIDPType?, token: String?, userId: String?, idToken: String?,
                                       appleOAuthUrl: String?) {
                    // Extras use the keys processSnsLoginResult reads when isLoggedIn is true, so
                    // this success follows the same path as a launcher result.
                    processSnsLoginResult(true, false, Intent().putExtra("SNS_NAME", idpType?.name)
                        .putExtra("SNS_ID", userId).putExtra("SNS_ID_TOKEN", idToken).putExtra("SNS_TOKEN", token)
                        .putExtra("SNS_APPLE_AUTH_URL", appleOAuthUrl))
                }

                override fun onFailure(resultCode: Int, message: String?) {
                    // Failures only log; no toast or error text is shown.
                    NidLog.d(TAG, "google login failed: $resultCode $message")
                }
            }
        }
    }

    private fun initView() {
        with(binding!!.backButton) {
            // INVISIBLE, not GONE, keeps the back button's space in the layout when the title flag
            // is off.
            visibility = if (LoginDefine.SHOW_TITLE_BACKBTN) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                NidNClicks.send(NClickCode.LOG_BACK_PRESS)
                requireActivity().finish()
            }
        }

        with(binding!!.loginFormView) {
            setClickCode(NClickCode.LOG_INPUT_ID, NClickCode.LOG_INPUT_PW)
            // The Done action starts a login only when the login button is enabled, returning true
            // to consume the event; every other action returns false so the default handling runs.
            setOnKeyboardOrIMEAction { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        if (this@NidNormalLoginFragment.binding!!.loginButton.isEnabled) {
                            executeLogin()
                            true
                        } else {
                            false
                        }
                    }

                    else -> false
                }
            }

            setOnPasswordToggleListener {
                NidLog.d(TAG, "password visibility toggled")
            }

            // The login button is on only while both fields hold text.
            this@NidNormalLoginFragment.binding!!.loginButton.isEnabled =
                getInputId().isNotEmpty() && getInputPassword().isNotEmpty()
            // The callbacks use binding?. so a form event after the view is destroyed does
            // nothing.
            listener = object : LoginFormCallback {
                override fun onLoginButtonEnabled() {
                    this@NidNormalLoginFragment.binding?.loginButton?.isEnabled = true
                }
                override fun onLoginButtonDisabled() {
                    this@NidNormalLoginFragment.binding?.loginButton?.isEnabled = false
                }
            }

            // A stored id moves focus to the password; otherwise passkey or id input gets focus
            val id = loginViewModel.passedId
            // Focus goes to the passkey button only when no id was passed in and a passkey success
            // record exists.
            if (id.isNullOrEmpty()) {
                if (passkeyViewModel.hasSuccessRecord()) {
                    this@NidNormalLoginFragment.binding!!.passkeyButton.requestFocus()
                } else {
                    requestIdFocus()
                }
            } else {
                requestPasswordFocus()
            }
        }

        with(binding!!.loginButton) {
            // A null transformation method shows the label text as written, without any all-caps
            // transform from the button style.
            transformationMethod = null
            setOnClickListener {
                // The same login goes to a different click code depending on the Korean-device
                // check.
                if (DeviceUtil.isKorean(requireActivity())) {
                    NidNClicks.send(NClickCode.LOG_LOGIN_BUTTON)
                } else {
                    NidNClicks.send(NClickCode.LEN_LOGIN_BUTTON)
                }

                executeLogin()
            }
        }

        with(binding!!.passkeyButton) {
            // Clicks are throttled; the bridge is launched with true, while the post-login offer
            // passes false, and every bridge result finishes the activity.
            setDefaultThrottledClickListener {
                passkeyBridgeLauncher.launch(PasskeyBridgeActivity.newIntent(requireActivity(), true))
            }

            // Hidden below API 28 or when the SDK disables passkey; otherwise the layout's own
            // visibility stays.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !NidSdk.isPasskeyEnabled()) {
                visibility = View.GONE
            }
        }

        // Social login is hidden on Korean devices or when the SDK flag is off. Otherwise the
        // provider view is centered in the container only if it is a View, and the three launchers
        // are attached either way.
        if (DeviceUtil.isKorean(requireActivity()) || !NaverLoginSdk.isEnableSocialLogin) {
            binding!!.idpContainer.visibility = View.GONE
        } else {
            binding!!.idpContainer.visibility = View.VISIBLE
            idpLoginView?.let {
                if (it is View) {
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    binding!!.idpContainer.addView(it, params)
                }
                it.setAppleLoginLauncher(appleLoginLauncher)
                it.setGoogleLoginLauncher(googleLoginLauncher)
                it.setLineLoginLauncher(lineLoginLauncher)
            }
        }

        // The footer is hidden only when the AppUtil flag is set; otherwise it keeps its layout
        // visibility.
        if (AppUtil.isNaverSearchApp) {
            with(binding!!.footer) {
                visibility = View.GONE
            }
        }
    }

    private fun initObserver() {
        // A non-empty URL is opened with ACTION_VIEW for a result handled by
        // afterLoginWebViewLauncher; null or empty values are ignored.
        loginViewModel.webViewUrl.observe(viewLifecycleOwner) { url ->
            if (!url.isNullOrEmpty()) {
                afterLoginWebViewLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        loginViewModel.isLoginCompleted.observe(
            viewLifecycleOwner,
        ) { isCompleted ->
            if (isCompleted) {
                (activity as? NidActivityBase)?.hideProgress()
                // fullId is loginId, or passedId when loginId is null; the result is set before
                // executePostLoginFlow so it stands when the activity finishes directly or through
                // the bridge.
                requireActivity().setResult(RESULT_OK, Intent().putExtra("isLoginSuccess", true)
                    .putExtra("fullId", loginViewModel.loginId ?: loginViewModel.passedId))
                executePostLoginFlow(false)
            }
        }

        // A failure only hides the progress indicator; any message comes separately through
        // errorMessage.
        loginViewModel.isLoginFailed.observe(
            viewLifecycleOwner,
        ) {
            (activity as? NidActivityBase)?.hideProgress()
        }

        loginViewModel.errorMessage.observe(
            viewLifecycleOwner,
        ) { errorMessage ->
            if (errorMessage != null) {
                // The pair's first element is the title and the second the content.
                showErrorMessage(errorMessage.first, errorMessage.second)
            }
        }

        // The passkey verify and error streams are observed only for logging.
        passkeyViewModel.getVerifyResultLiveData().observe(
            viewLifecycleOwner,
        ) { state ->
            NidLog.d(TAG, "passkeyState : $state")
        }

        passkeyViewModel.getErrorLiveData().observe(
            viewLifecycleOwner,
        ) { popup ->
            NidLog.d(TAG, "popupState : $popup")
        }
    }
    // endregion

    // region [[UI Management]]
    private fun onAppleLoginResult(result: ActivityResult) {
        // RESULT_OK asks idpLoginView to turn the data into an intent (request code -1); a null
        // intent, including the case with no idpLoginView, gives the no-data toast. 700 shows a
        // literal toast, 701 shows nothing, and other codes give the no-result toast.
        when (result.resultCode) {
            RESULT_OK -> {
                val appleLoginIntent = idpLoginView?.getAppleLoginIntent(-1, result.resultCode, result.data)
                if (appleLoginIntent == null) {
                    NidAppContext.toast(R.string.nid_idp_no_data)
                    return
                }
                processSnsLoginResult(true, false, appleLoginIntent)
            }

            RESULT_CANCELED -> NidAppContext.toast(R.string.nid_idp_cancel)

            700 -> NidAppContext.toast("SNS error")

            // no message for this result
            701 -> Unit

            else -> NidAppContext.toast(R.string.nid_idp_no_result)
        }
    }

    private fun onGoogleLoginResult(result: ActivityResult) {
        // Same handling as onAppleLoginResult, using the Google conversion.
        when (result.resultCode) {
            RESULT_OK -> {
                val googleLoginIntent = idpLoginView?.getGoogleLoginIntent(-1, result.resultCode, result.data)
                if (googleLoginIntent == null) {
                    NidAppContext.toast(R.string.nid_idp_no_data)
                    return
                }
                processSnsLoginResult(true, false, googleLoginIntent)
            }

            RESULT_CANCELED -> NidAppContext.toast(R.string.nid_idp_cancel)

            700 -> NidAppContext.toast("SNS error")

            // no message for this result
            701 -> Unit

            else -> NidAppContext.toast(R.string.nid_idp_no_result)
        }
    }

    private fun onLineLoginResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                val lineLoginIntent = idpLoginView?.getLineLoginIntent(-1, result.resultCode, result.data)
                // The Line case first checks a cancel flag inside the converted intent, so a
                // RESULT_OK that carries SNS_IS_CANCELED true gives the cancel toast instead of a
                // login.
                if (lineLoginIntent != null && lineLoginIntent.getBooleanExtra("SNS_IS_CANCELED", false)) {
                    NidAppContext.toast(R.string.nid_idp_cancel)
                    return
                }
                if (lineLoginIntent == null) {
                    NidAppContext.toast(R.string.nid_idp_no_data)
                    return
                }
                processSnsLoginResult(true, false, lineLoginIntent)
            }

            RESULT_CANCELED -> NidAppContext.toast(R.string.nid_idp_cancel)

            700 -> NidAppContext.toast("SNS error")

            // no message for this result
            701 -> Unit

            else -> NidAppContext.toast(R.string.nid_idp_no_result)
        }
    }

    /**
     * With isLoggedIn true, provider values come from intent and are saved to IDPPreferenceManager
     * as the last try; with false, the saved values are reused with an empty id token and no OAuth
     * URL. Both paths end in loginByIdpAccessToken unless the token check stops them.
     */
    fun processSnsLoginResult(isLoggedIn: Boolean, isAddOAuth: Boolean, intent: Intent?) {
        NidLog.d("IDP_ENABLE", "called processSnsLoginOnActivityResult()")

        var idpType: IDPType
        var snsId: String?
        var snsIdToken: String?
        var snsAccessToken: String? = null
        var appleOAuthUrl: String?

        if (isLoggedIn) {
            val idpName = intent?.getStringExtra("SNS_NAME")
            idpType = IDPType.from(idpName)
            snsId = intent?.getStringExtra("SNS_ID")
            snsIdToken = intent?.getStringExtra("SNS_ID_TOKEN")
            appleOAuthUrl = intent?.getStringExtra("SNS_APPLE_AUTH_URL")
            NidLog.d("IDP_ENABLE", "idpType : $idpType")
            NidLog.d("IDP_ENABLE", "snsId : $snsId")
            NidLog.d("IDP_ENABLE", "snsIdToken exists : ${!snsIdToken.isNullOrEmpty()}")
            NidLog.d("IDP_ENABLE", "appleOAuthUrl : $appleOAuthUrl")

            val snsToken = intent?.getStringExtra("SNS_TOKEN")
            // A missing SNS_TOKEN leaves snsAccessToken null. A present one is URL-encoded, for
            // example "a+b/c=" becomes "a%2Bb%2Fc%3D".
            if (snsToken != null) {
                // Stays empty when encoding fails
                snsAccessToken = ""
                val encoding = "UTF-8"
                kotlin.runCatching {
                    snsAccessToken = URLEncoder.encode(snsToken, encoding)
                }.onFailure {
                    NidLog.e(TAG, "encoding failed, msg:" + it.message)
                    NidAppContext.toast("SNS encoding error, msg:" + it.message)
                }
            }

            // The saved token is the encoded form, so the isLoggedIn false path passes it on
            // without encoding it again.
            IDPPreferenceManager.lastTryIdProvider = idpType.toString()
            IDPPreferenceManager.lastTryAccessToken = snsAccessToken
            IDPPreferenceManager.lastTryUserId = snsId
        } else {
            // Reuse the values of the last try
            idpType = IDPType.from(IDPPreferenceManager.lastTryIdProvider)
            snsAccessToken = IDPPreferenceManager.lastTryAccessToken
            snsId = IDPPreferenceManager.lastTryUserId
            snsIdToken = ""
            appleOAuthUrl = null
        }

        // APPLE goes on even with no token; every other type, NONE included, stops with a toast
        // when the token is null or empty.
        val isTokenEmpty = idpType != IDPType.APPLE && snsAccessToken.isNullOrEmpty()
        if (isTokenEmpty) {
            NidAppContext.toast(R.string.nid_idp_token_empty)
            return
        }

        // IDPType is an import alias of NidIDPType, so each branch maps a value to itself; as an
        // expression with no else, the compiler requires these four cases to cover every value.
        val nidIdpType = when(idpType) {
            IDPType.APPLE -> NidIDPType.APPLE
            IDPType.GOOGLE -> NidIDPType.GOOGLE
            IDPType.LINE -> NidIDPType.LINE
            IDPType.NONE -> NidIDPType.NONE
        }
        // A null id token is sent as an empty string; the OAuth URL goes as extra and the device
        // id is read at call time.
        loginViewModel.loginByIdpAccessToken(
            type = nidIdpType,
            accessToken = snsAccessToken,
            refreshToken = null,
            deviceId = DeviceUtil.getUniqueDeviceIdAceClient(requireActivity()),
            additionalInfo = snsIdToken ?: "",
            isFromMaple = false,
            extra = appleOAuthUrl,
            broadcastSender = broadcastSender,
        )
    }

    /**
     * After a login the passkey eligibility check decides: an eligible user is offered a passkey
     * through the bridge, whose result finishes the activity; otherwise the activity finishes.
     */
    private fun executePostLoginFlow(isJoinSuccess: Boolean) {
        // The eligible path launches the bridge, whose result finishes the activity; both outcomes
        // end in finish.
        passkeyViewModel.checkEligibility(loginViewModel.entryPoint, isJoinSuccess) { isEligible ->
            if (isEligible) {
                passkeyBridgeLauncher.launch(PasskeyBridgeActivity.newIntent(requireActivity(), false))
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Opens the system details page for this app's package; used by the second button of the popup
     * in executeLogin.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.parse("package:" + requireActivity().packageName)
        intent.data = uri
        requireActivity().startActivity(intent)
    }

    fun requestFocusForAccessibility() {
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Only with touch exploration on is focus moved to the error text, after 1000 ms; the
        // delayed lambda uses binding?. in case the view is gone by then.
        if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
            binding!!.errorText.postDelayed({ binding?.errorText?.requestFocus() }, 1000)
        }
    }

    fun showLoginError(code: LoginErrorCode) {
        val message = code.getValue(requireContext())

        // A null or empty message returns early and leaves any error text already shown.
        if (message.isNullOrEmpty()) {
            return
        }

        with(binding!!.errorText) {
            visibility = View.VISIBLE
            text = message
            requestFocusForAccessibility()
        }
    }

    fun showErrorMessage(title: String?, content: String?) {
        with(binding!!.errorText) {
            // Clearing first means a call with nothing to show hides the previous error.
            visibility = View.GONE
            text = ""
        }

        if (title.isNullOrEmpty() && content.isNullOrEmpty()) {
            return
        }

        // Title and content give "title\ncontent", content alone gives content, and title alone
        // stays as title; for example "Error" and "Try again" give "Error\nTry again". combined is
        // non-null here because at least one of the two is non-empty.
        var combined = title
        if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
            combined = "$title\n$content"
        } else if (!content.isNullOrEmpty()) {
            combined = content
        }

        if (combined!!.isNotEmpty()) {
            with(binding!!.errorText) {
                visibility = View.VISIBLE
                text = combined
                requestFocusForAccessibility()
            }
        }
    }
    // endregion

    // region [[Actions]]
    private fun setupAccessibility() {
        // The back button's label for accessibility comes from a string resource.
        binding!!.backButton.contentDescription = getString(R.string.nid_login_activity_accessibility_back)

        binding!!.naverLogo.setAccessibilityInfo("")

        // Focus goes to the id field one second after setup; the lambda uses binding?. in case the
        // view is destroyed in that time.
        binding!!.loginFormView.postDelayed({ binding?.loginFormView?.requestIdFocus() }, 1000)
    }

    private fun executeLogin() {
        NidLog.d("NidNormalLoginFragment", "executeLogin()")
        // Both values are read before prepareLogin and before the error is cleared, so the checks
        // and the login use what was typed at the moment of the tap.
        val id = binding!!.loginFormView.getInputId()
        val encodingPw = binding!!.loginFormView.getInputPassword()
        val autofillManager =
            requireContext().getSystemService(AutofillManager::class.java)
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableAutofill) {
            // commit ends the autofill session, so the framework can offer to save the entered
            // values.
            autofillManager.commit()
        }
        binding!!.loginFormView.prepareLogin()

        with(binding!!.errorText) {
            visibility = View.GONE
            text = ""
        }

        // Check if the entered ID is available
        if (!NidAccountManager.isAbleAddingSimpleLoginAccount(requireActivity(), id)) {
            NidSimpleAlertPopup(requireActivity()).show()
            return
        }

        // Check if simple id sources are missing
        if (!NidAccountManager.isAnyAuthenticatorOnInternalMem(requireActivity())) {
            // With no authenticator on internal memory the user can either log in anyway with the
            // same arguments or open this app's settings page; either way this method returns
            // without logging in itself.
            val message =
                binding!!.root.context.getString(R.string.nloginglobal_simple_id_disappeared_when_reboot)
            (activity as? NidActivityBase)?.showPopup(
                message,
                R.string.nloginglobal_common_just_login,
                { _, _ -> tryNormalLogin(id, encodingPw, autoLogin = true, simpleLogin = true, isAddIdAuthOnly = loginViewModel.isAuthOnly) },
                R.string.nloginglobal_simple_use_simple_signin,
                { _, _ -> openAppSettings() },
            )
            return
        }

        // Try normal login
        tryNormalLogin(id, encodingPw, autoLogin = true, simpleLogin = true, isAddIdAuthOnly = loginViewModel.isAuthOnly)
    }

    private fun tryNormalLogin(
        id: String?,
        encodingPw: String?,
        autoLogin: Boolean,
        simpleLogin: Boolean,
        isAddIdAuthOnly: Boolean,
    ) {
        NidLog.d(
            TAG, """
                tryNormalLogin()
                isAutoLogin: $autoLogin
                isSimpleLogin: $simpleLogin
                isAddIdAuthOnly: $isAddIdAuthOnly
            """.trimIndent()
        )
        // The body runs only when checkConnectivity returns true. The lambda given to it calls
        // tryNormalLogin again with identical arguments when it reports isConnected true.
        if (NetworkState.checkConnectivity(
                requireActivity(),
                true,
            ) { isConnected ->
                if (isConnected) {
                    tryNormalLogin(
                        id,
                        encodingPw,
                        autoLogin,
                        simpleLogin,
                        isAddIdAuthOnly,
                    )
                }
            }
        ) {
            // Group ids never reach loginAndGetToken: a popup is shown, with its text chosen by
            // USE_GROUP_ID.
            if (NaverAccount.isGroupId(id)) {
                val message =
                    if (LoginDefine.USE_GROUP_ID) R.string.nloginglobal_signin_group_id_not_available_msg else R.string.nid_group_id_not_available_simple_id
                (activity as? NidActivityBase)?.showPopup(getString(message), negativeButtonText = null)
                return
            };

            // A null id or password is sent as an empty string; entryPoint and broadcastSender
            // come from the view model and the lazy field.
            loginViewModel.loginAndGetToken(
                id ?: "",
                encodingPw ?: "",
                null,
                "",
                null,
                autoLogin,
                entryPoint = loginViewModel.entryPoint,
                broadcastSender = broadcastSender,
            )
        }
    }

    private fun onKeyboardVisibilityChanged() {
        val contentView = binding!!.root
        val r = Rect()
        // contentView is the parent view of the layout
        contentView.getWindowVisibleDisplayFrame(r)
        // A visible-frame bottom at or below the screen height means the keyboard is closed. For
        // example, with screenHeight 2400, r.bottom 2400 means closed and r.bottom 1500 means
        // open, since the keyboard covers the lower part of the window.
        if (screenHeight <= r.bottom) {
            if (isImeVisible) {
                NidLog.d(TAG, "IME - Keyboard closed.")
                isImeVisible = false
                // On API 33 and above with an external keyboard, a close is only recorded in
                // isImeVisible; the form is not notified and keeps focus.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && NidDeviceInfo.hasExternalKeyboard()) {
                    // Ignore this case since it is not related to IME
                } else {
                    binding!!.loginFormView.onKeyboardClosed()
                    binding!!.loginFormView.clearFocus()
                }
            }
        } else {
            if (!isImeVisible) {
                NidLog.d(TAG, "IME - Keyboard opened.")
                isImeVisible = true
            }
        }
    }
    // endregion

    // region [[Static]]
    companion object {
        /**
         * Log tag used throughout this class.
         */
        const val TAG = "NidNormalLoginFragment"
    }

    /**
     * Handles the cookie refresh started in onResume: a successful login result finishes the
     * activity without setting a result here, while a failed result or an exception moves focus
     * back to the id field.
     */
    private inner class RefreshCookieCallback : CommonConnectionCallBack() {
        override fun onResult(responseData: ResponseData?) {
            super.onResult(responseData)
            // A new LoginResult is filled from the response only to read isLoginSuccess.
            if (LoginResult().apply { setResponseData(responseData) }.isLoginSuccess) {
                requireActivity().finish()
            } else {
                binding?.loginFormView?.requestIdFocus()
            }
        }

        override fun onExceptionOccured(e: Exception?) {
            super.onExceptionOccured(e)
            // binding?. because the network callback may arrive after the view is destroyed.
            binding?.loginFormView?.requestIdFocus()
        }
    }
    // endregion
}
