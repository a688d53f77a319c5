/*
 * A bottom-sheet login form that signs the user in by id and password, by passkey, or through an
 * external identity provider (Apple, Google, Line), and reports the outcome to an activity-scoped
 * view model. onCreate, onCreateDialog and onCreateView prepare an expanded sheet; onViewCreated
 * then runs initData before initView, because initView reads the id and message that initData
 * stores. Login requests go to NidLoginViewModel, and its LiveData outputs drive the sheet: it
 * dismisses on success, opens the in-app browser, shows error toasts or resets the button. Results
 * from the browser and from the three provider flows come back through activity-result launchers
 * registered as fields. While the fragment is resumed, a layout listener and a bottom-sheet
 * callback are attached, and onPause removes them.
 */
package com.navercorp.nid.login.ui.modal

import unnamed.AccountListListener
import unnamed.LoginFormCallback
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.navercorp.nid.NidSdk
import com.navercorp.nid.activity.NidActivityResultCode
import com.navercorp.nid.core.ext.setupSystemBar
import com.navercorp.nid.core.ext.setOnSingleClickListener
import com.navercorp.nid.idp.IDPCallback
import com.navercorp.nid.idp.IDPLoginContext
import com.navercorp.nid.idp.IDPLoginView
import com.navercorp.nid.idp.IDPPreferenceManager
import com.navercorp.nid.idp.NidIDPInjector
import com.navercorp.nid.idp.domain.vo.NidIDPType
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.legacy.util.OTPUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.login.databinding.NidLoginModalViewBinding
import com.navercorp.nid.login.domain.vo.NidModalViewType
import com.navercorp.nid.login.passkey.domain.exception.PasskeyErrorType
import com.navercorp.nid.login.passkey.ui.viewmodel.PasskeyViewModel
import com.navercorp.nid.login.passkey.ui.widget.PasskeyFocusBubble
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender
import com.navercorp.nid.login.ui.popup.FindAndSignUpPopupWindow
import com.navercorp.nid.login.ui.viewmodel.NidLoginViewModel
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.toast.NidCustomToast
import com.navercorp.nid.utils.NidAceClient
import com.navercorp.nid.utils.NidDeviceInfo
import java.net.URLEncoder
import java.util.Locale

internal class NidLoginModalView : BottomSheetDialogFragment() {
    companion object {
        const val TAG: String = "NidLoginModalView"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: NidLoginModalViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Null when the stub fails to inflate and after onDestroyView; every call goes through ?., so
     * a missing toast only drops the message.
     */
    private var toast: NidCustomToast? = null

    /**
     * Taken from the activity view model in initData and copied into the login view model just
     * before each id/password login.
     */
    private var isAuthOnly: Boolean = false

    private var isPasskeyRequested: Boolean = false

    /**
     * passedId and message come from the activity view model's expired-session data; initView uses
     * them to prefill the id, show the message and pick the focused field.
     */
    private var passedId: String? = null
    private var message: String? = null

    /**
     * Scoped to the host activity, so onSuccess, onCancel, openPasskeyBridge and the entry point
     * reach the activity; the two below are scoped to this fragment.
     */
    internal val activityViewModel: NidModalViewActivityViewModel by activityViewModels()
    private val loginViewModel: NidLoginViewModel by viewModels()
    private val passkeyViewModel: PasskeyViewModel by viewModels()

    /**
     * Lazy because requireContext() would throw while the fragment is being constructed; the first
     * use comes after attach.
     */
    private val broadcastSender by lazy { NidBroadcastSender(requireContext()) }

    /**
     * Only the layout listener changes this, so it acts on keyboard open/close transitions and not
     * on every layout pass.
     */
    private var isKeyboardShown = false

    /**
     * Launchers must be registered before the fragment is created, so this and the three provider
     * launchers are registered as field initializers.
     */
    private val webBrowserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            NidLog.d(TAG, "webBrowserLauncher | resultCode : ${result.resultCode}")
            // Once the passkey view model reports a consumed state, any browser result, whatever
            // its code, leads to the passkey bridge.
            if (passkeyViewModel.isConsumed()) {
                activityViewModel.openPasskeyBridge(isAfterJoin = false)
            } else {
                when (result.resultCode) {
                    // 710 and 711 both log in with the provider and token from IDP preferences
                    // (useToken false) and differ only in the isCancelled flag they pass.
                    710 -> {
                        loginByIDPAccessToken(
                            false,
                            false,
                            null,
                            OTPUtil.getOTP(requireContext()),
                            DeviceUtil.getUniqueDeviceId(requireContext()),
                            DeviceUtil.getLocale(requireContext()),
                            broadcastSender
                        )
                    }

                    711 -> {
                        loginByIDPAccessToken(
                            false,
                            true,
                            null,
                            OTPUtil.getOTP(requireContext()),
                            DeviceUtil.getUniqueDeviceId(requireContext()),
                            DeviceUtil.getLocale(requireContext()),
                            broadcastSender
                        )
                    }

                    // Closes the sheet before reporting success, as the login observer does.
                    720 -> {
                        dismissAllowingStateLoss()
                        activityViewModel.onSuccess()
                    }

                    NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL -> {
                        // The message is read from an extra and shown only when it is non-empty.
                        val text: CharSequence? =
                            result.data?.getStringExtra(" RESULT_TEXT")
                        if (!text.isNullOrEmpty()) toast?.show(text)
                    }

                    Activity.RESULT_OK -> {
                        NidLog.d(TAG, "data : ${result.data}")

                        // Both flags default to false when the result carries no intent, so a bare
                        // RESULT_OK does nothing.
                        val isSuccess =
                            result.data?.getBooleanExtra("IS_LOGIN_SUCCESS", false) ?: false
                        val isJoin = result.data?.getBooleanExtra("IS_JOIN_SUCCESS", false) ?: false

                        if (isSuccess) {
                            // If a passkey authentication was in progress, this records its
                            // success and ends the authenticating state before the eligibility
                            // check.
                            if (passkeyViewModel.isAuthenticating()) {
                                passkeyViewModel.updateSuccessRecord(status = true)
                                passkeyViewModel.setAuthenticating(false)
                            }
                            // A successful browser login does not close the sheet by itself: an
                            // eligible user is offered a passkey through the bridge first.
                            passkeyViewModel.checkEligibility(activityViewModel.getEntryPoint(), isJoin) { isEligible ->
                                if (isEligible) {
                                    // isJoin tells the bridge whether the browser flow ended in a
                                    // new sign-up.
                                    activityViewModel.openPasskeyBridge(isAfterJoin = isJoin)
                                } else {
                                    dismissAllowingStateLoss()
                                    activityViewModel.onSuccess()
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }

    private val appleLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            NidLog.d(
                TAG,
                """
            called appleLoginLauncher()
            resultCode : ${result.resultCode}
        """.trimIndent()
            )
            // Only RESULT_OK and RESULT_CANCELED are handled; any other code is ignored without a
            // toast.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // The provider view turns the raw result into an intent with SNS_NAME,
                    // SNS_TOKEN and related extras; this is null when no provider view was
                    // injected, and that case shows the no-result toast.
                    val idpIntent = idpLoginView?.getAppleLoginIntent(
                        requestCode = -1,
                        resultCode = result.resultCode,
                        data = result.data
                    )
                    if (idpIntent != null) {
                        NidLog.d(TAG, "appleLoginLauncher() | idpIntent : $idpIntent")
                        // useToken true makes loginByIDPAccessToken read the provider and token
                        // from this intent and not from preferences.
                        loginByIDPAccessToken(
                            useToken = true,
                            isCancelled = false,
                            idpIntent = idpIntent,
                            otp = OTPUtil.getOTP(requireContext()),
                            uniqueDeviceId = NidAceClient.create(),
                            locale = Locale.getDefault().toString(),
                            broadcastSender = broadcastSender
                        )
                    } else {
                        toast?.show(binding.root.context.getString(gen.base_module.R.string.nid_idp_no_result))
                    }
                }

                Activity.RESULT_CANCELED -> {
                    toast?.show(binding.root.context.getString(gen.base_module.R.string.nid_idp_cancel))
                }
            }
        }

    private val googleLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            NidLog.d(
                TAG,
                """
            called appleLoginLauncher()
            resultCode : ${result.resultCode}
        """.trimIndent()
            )
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Works like the Apple launcher, using the Google conversion of the result.
                    val idpIntent = idpLoginView?.getGoogleLoginIntent(
                        requestCode = -1,
                        resultCode = result.resultCode,
                        data = result.data
                    )
                    if (idpIntent != null) {
                        NidLog.d(TAG, "googleLoginLauncher() | intent : $idpIntent")
                        loginByIDPAccessToken(
                            useToken = true,
                            isCancelled = false,
                            idpIntent = idpIntent,
                            otp = OTPUtil.getOTP(requireContext()),
                            uniqueDeviceId = NidAceClient.create(),
                            locale = Locale.getDefault().toString(),
                            broadcastSender = broadcastSender
                        )
                    } else {
                        toast?.show(binding.root.context.getString(gen.base_module.R.string.nid_idp_no_result))
                    }
                }

                Activity.RESULT_CANCELED -> {
                    toast?.show(binding.root.context.getString(gen.base_module.R.string.nid_idp_cancel))
                }
            }
        }

    private val lineLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            NidLog.d(
                TAG,
                """
            called lineLoginLauncher()
            resultCode : ${result.resultCode}
        """.trimIndent()
            )
            // The Line result is converted without a result-code check, so a cancel is detected
            // through the SNS_IS_CANCELED extra.
            val idpIntent = idpLoginView?.getLineLoginIntent(
                requestCode = -1,
                resultCode = result.resultCode,
                data = result.data
            )
            val isCanceled = idpIntent?.getBooleanExtra("SNS_IS_CANCELED", false) ?: false
            // Cancel is checked first; a null intent, including a missing provider view, falls
            // through to the no-result toast.
            if (isCanceled) {
                toast?.show(binding.root.context.getString(gen.base_module.R.string.nid_idp_cancel))
            } else if (idpIntent != null) {
                NidLog.d(TAG, "lineLoginLauncher() | idpIntent : $idpIntent")
                loginByIDPAccessToken(
                    useToken = true,
                    isCancelled = false,
                    idpIntent = idpIntent,
                    otp = OTPUtil.getOTP(requireContext()),
                    uniqueDeviceId = NidAceClient.create(),
                    locale = Locale.getDefault().toString(),
                    broadcastSender = broadcastSender
                )
            } else {
                toast?.show(binding.root.context.getString(gen.base_module.R.string.nid_idp_no_result))
            }
        }

    private fun initData() {
        // Unpacks a triple of id, message and auth-only flag.
        val (id, msg, isAuth) = activityViewModel.fetchDataWhenExpiredCase()
        passedId = id
        message = msg
        isAuthOnly = isAuth

        NidLog.d(
            TAG,
            """
            initData()
            passedId : $passedId
            message : $message
            isAuthOnly : $isAuthOnly
            referrer : ${activityViewModel.getEntryPoint()}
        """.trimIndent()
        )

        // The static Google callback is registered only on API 28 exactly; onDestroyView clears it
        // so it does not keep this fragment alive.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            IDPLoginContext.googleLoginCallback = object : IDPCallback {
                override fun onSuccess(idpType: NidIDPType?, token: String?, userId: String?, idToken: String?,
                                       appleOAuthUrl: String?) {
                    // Builds an intent with the same extra keys the launchers produce, so
                    // loginByIDPAccessToken takes the token path for it as well.
                    loginByIDPAccessToken(true, false, Intent().putExtra("SNS_NAME", idpType?.name)
                        .putExtra("SNS_ID", userId).putExtra("SNS_ID_TOKEN", idToken).putExtra("SNS_TOKEN", token)
                        .putExtra("SNS_APPLE_AUTH_URL", appleOAuthUrl), OTPUtil.getOTP(requireContext()),
                        NidAceClient.create(), Locale.getDefault().toString(), broadcastSender)
                }

                // A failure is only logged; the user sees no toast.
                override fun onFailure(resultCode: Int, message: String?) {
                    NidLog.d(TAG, "google login failed: $resultCode $message")
                }
            }
        }
    }

    /**
     * The login view model's IDP token login: with useToken, from the provider's answer
     * (idpIntent; the token goes URL-encoded, as the full-screen form sends it); without, from the
     * last try the preferences keep (the in-app browser's 710/711 results).
     */
    private fun loginByIDPAccessToken(
        useToken: Boolean, isCancelled: Boolean, idpIntent: Intent?, otp: String?,
        uniqueDeviceId: String?, locale: String?, broadcastSender: NidBroadcastSender,
    ) {
        // Example: useToken with SNS_NAME "GOOGLE" resolves the type from the intent; with
        // useToken false the type comes from the last provider tried, stored in preferences.
        val type = NidIDPType.from(if (useToken) idpIntent?.getStringExtra("SNS_NAME") else IDPPreferenceManager.lastTryIdProvider)
        val token = if (useToken) idpIntent?.getStringExtra("SNS_TOKEN")?.let { URLEncoder.encode(it, "UTF-8") }
            else IDPPreferenceManager.lastTryAccessToken
        // A missing device id or id token is sent as an empty string and not as null.
        loginViewModel.loginByIdpAccessToken(type, token, null, uniqueDeviceId ?: "",
            idpIntent?.getStringExtra("SNS_ID_TOKEN") ?: "", false, idpIntent?.getStringExtra("SNS_APPLE_AUTH_URL"),
            broadcastSender)
    }

    /**
     * Built on first use; its callback gets the current id text, a query suffix such as
     * "&lang=<locale>&device=<id>", and this fragment so it can open pages through
     * launchWebBrowser.
     */
    private val findAndSignUpPopup by lazy {
        val locale = DeviceUtil.getLocale(requireContext())
        val uniqueDeviceId = DeviceUtil.getUniqueDeviceIdAceClient(requireContext())
        FindAndSignUpPopupWindow(requireContext(), NidLoginModalViewFindAndSignUpCallback(
            binding.inputBox.getIdText(), "&lang=$locale&device=$uniqueDeviceId", this))
    }

    /**
     * Read once and cached; a configuration change dismisses the sheet, so a stale height is not
     * reused.
     */
    private val screenHeight: Int by lazy { binding.root.context.resources.displayMetrics.heightPixels }

    /**
     * Detects the soft keyboard from the visible frame. Example: on a 2400 px screen, a frame
     * bottom of 1500 means the keyboard is open, and a bottom back at 2400 means it closed.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        NidLog.d(TAG, "called OnGlobalLayoutListener")
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        if (screenHeight <= rect.bottom) {
            if (isKeyboardShown) {
                NidLog.d(TAG, "키보드 닫힘")
                isKeyboardShown = false
                findAndSignUpPopup.dismiss()
                focusBubble.dismiss()
                // On API 33+ with a hardware keyboard, a closed soft keyboard does not mean typing
                // has ended, so input focus is kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && NidDeviceInfo.hasExternalKeyboard()) return@OnGlobalLayoutListener
                binding.inputBox.onKeyboardClosed()
                binding.inputBox.clearFocus()
            }
        } else {
            if (!isKeyboardShown) {
                isKeyboardShown = true
                NidLog.d(TAG, "키보드 열림")
            }
        }
    }

    /**
     * Anchored to the passkey button; the sheet callback and the keyboard-close path dismiss it.
     */
    internal val focusBubble: PasskeyFocusBubble by lazy {
        PasskeyFocusBubble(binding.passkeyButton)
    }

    /**
     * Null when no view provider is injected; every use is null-safe, so the IDP row then stays
     * empty.
     */
    internal val idpLoginView: IDPLoginView? by lazy {
        NidIDPInjector.idpViewProvider?.createView(binding.root.context)
    }

    interface CustomToastCallback {
        fun showMessage(message: String)
    }

    /**
     * Null when the dialog is not a BottomSheetDialog or has no design_bottom_sheet view. It is
     * first read in onResume, after the dialog exists, and a null result stays cached.
     */
    val bottomSheetBehavior: BottomSheetBehavior<View>? by lazy {
        val d = this.dialog as? BottomSheetDialog
        if (d == null) return@lazy null

        val container = d.findViewById<View>(gen.base_module.R.id.design_bottom_sheet)
        if (container == null) return@lazy null

        BottomSheetBehavior.from(container)
    }

    // The handle here has no state animations: the sheet's moves only hide the passkey bubble.
    val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback by lazy {
        // Receives this fragment so sheet moves can reach its focus bubble.
        NidLoginModalViewBottomSheetCallback(this)
    }

    private fun initView() {
        // inflate() throws if the stub was already inflated or if the cast fails; the catch lets
        // the sheet work without toasts.
        toast = try {
            binding.toastStub.inflate() as NidCustomToast
        } catch (e: Throwable) {
            null
        }

        toast?.cancel()

        // Only the find-and-sign-up header is used, so the add-other-id action is left empty.
        binding.headerView.setType(NidModalViewType.FIND_AND_SIGN_UP, object : AccountListListener {
            override fun onFindAndSignUpTypeClicked() {
                showFindAndSignUpPopup(binding.headerView.binding.findAndSignUp)
            }

            override fun onAddOtherIdTypeClicked() = Unit
        })

        // 키보드의 완료 버튼 입력 시 로그인 시도
        binding.inputBox.setOnKeyboardOrIMEAction { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnKeyboardOrIMEAction false
            // Returning false when the button is disabled leaves the Done key to the IME's default
            // handling, so an incomplete form is never submitted.
            if (!binding.loginButton.isEnabled) return@setOnKeyboardOrIMEAction false

            attemptLogin()
            true
        }

        // A passkey sign-in through Credential Manager; its verified result (observed below) logs in.
        binding.passkeyButton.setOnSingleClickListener {
            passkeyViewModel.authByPasskey2(requireActivity())
        }

        // Passkeys need API 28+ and must be enabled in the SDK; otherwise the button is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !NidSdk.isPasskeyEnabled()) {
            binding.passkeyButton.visibility = View.GONE
        }

        binding.loginButton.setButtonText(getString(gen.base_module.R.string.nid_login_modal_view_button_text))
        binding.loginButton.setOnClickListener {
            attemptLogin()
        }

        // The provider row is shown only on a non-Korean device, with social login enabled and the
        // provider SDK initialized.
        if (!DeviceUtil.isKorean(context) && NaverLoginSdk.isEnableSocialLogin &&
            NaverLoginSdk.isIDPInitialized) {
            binding.idpLayout.visibility = View.VISIBLE
            idpLoginView?.apply {
                (this as? View)?.let { view ->
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    binding.idpContainer.addView(view, params)
                }
                // The launchers are handed to the provider view so its buttons start the flows and
                // the results come back to this fragment; onDestroyView sets them to null again.
                setAppleLoginLauncher(appleLoginLauncher)
                setGoogleLoginLauncher(googleLoginLauncher)
                setLineLoginLauncher(lineLoginLauncher)
                setToastPresenter { text ->
                    toast?.show(text)
                }
            }
        } else {
            binding.idpLayout.visibility = View.GONE
        }

        // The login button is on only while both fields hold text.
        binding.loginButton.isEnabled = false
        // The input box decides when both fields hold text and toggles the button through this
        // callback.
        binding.inputBox.listener = object : LoginFormCallback {
            override fun onLoginButtonEnabled() {
                binding.loginButton.isEnabled = true
            }

            override fun onLoginButtonDisabled() {
                binding.loginButton.isEnabled = false
            }
        }

        // passedId와 message 세팅
        val id = passedId
        // An empty string counts like null: nothing is prefilled and no toast is shown.
        if (id?.isNotEmpty() == true) binding.inputBox.setInputId(id)
        val msg = message
        if (msg?.isNotEmpty() == true) toast?.show(msg)

        // Without a passed id, a user who has signed in by passkey before gets focus on the
        // passkey button, anyone else on the id field; with an id, focus goes to the password
        // field.
        if (passedId.isNullOrEmpty()) {
            if (passkeyViewModel.hasSuccessRecord()) {
                binding.passkeyButton.requestFocus()
            } else {
                binding.inputBox.requestIdFocus()
            }
        } else {
            NidLog.d(TAG, "id가 이미 있는 경우 password 창에 포커스")
            binding.inputBox.requestPasswordFocus()
        }

        // 자동완성 사용 여부에 따른 입력창 설정
        val autofillManager: AutofillManager = requireContext().getSystemService(AutofillManager::class.java)
        NidLog.d(TAG, "autofillManager.isEnabled  : ${autofillManager.isEnabled}")
        NidLog.d(TAG, "NaverLoginSdk.isEnableModalViewAutofill  : ${NaverLoginSdk.isEnableModalViewAutofill}")

        // Autofill is enabled only when both the system service and the SDK flag allow it;
        // attemptLogin checks the same pair before committing.
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableModalViewAutofill) {
            binding.inputBox.enableAutofill()
        } else {
            binding.inputBox.disableAutofill()
        }
    }

    /**
     * Order matters: the autofill session is committed while the fields still hold the
     * credentials, and then the keyboard is hidden before the request starts.
     */
    private fun attemptLogin() {
        NidNClicks.send("modallog.login")
        val id = binding.inputBox.getIdText()
        val password = binding.inputBox.getInputPassword()

        // AutoFill 등록
        val autofillManager: AutofillManager = requireContext().getSystemService(AutofillManager::class.java)
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableModalViewAutofill) {
            autofillManager.commit()
        }

        binding.inputBox.prepareLogin()

        binding.inputBox.clearFocus()
        val inputManager =
            binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        // When the simple-login account limit is reached, only a toast is shown; the button never
        // enters loading, so there is nothing to reset.
        if (!NidAccountManager.isAbleAddingSimpleLoginAccount(requireContext(), id)) {
            toast?.show(binding.root.context.getString(gen.base_module.R.string.nid_modal_toast_simple_account_max))
        } else {
            // The loading state ends through the isLoginFailed observer, or through dismissal when
            // the login succeeds.
            binding.loginButton.startLoading()

            // The request reads the device id, OTP and locale itself; the sheet keeps the login.
            loginViewModel.isAuthOnly = isAuthOnly
            loginViewModel.loginAndGetToken(
                id = id,
                password = password,
                appType = null,
                nclks = "",
                saveId = true,
                entryPoint = activityViewModel.getEntryPoint(),
                broadcastSender = broadcastSender
            )
        }
    }

    /**
     * Internal so the find-and-sign-up callback, which receives this fragment, can open pages; the
     * transition override is applied right after the launch.
     */
    internal fun launchWebBrowser(intent: Intent) {
        webBrowserLauncher.launch(intent)
        if (LoginDefine.IS_TRANSITION_WEBVIEW) {
            requireActivity().overridePendingTransition(
                LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID
            )
        }
    }

    /**
     * Accessibility focus is cleared from the views behind the popup so a screen reader does not
     * stay on them.
     */
    private fun showFindAndSignUpPopup(anchor: View) {
        findAndSignUpPopup.show(anchor)
        binding.handle.clearAccessibilityFocus()
        binding.headerView.clearAccessibilityFocus()
        binding.loginButton.clearAccessibilityFocus()

        idpLoginView?.clearAccessibilityFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NidLog.d(TAG, "called onViewCreated(view, savedInstanceState)")

        // On API 27+ the system bars are set up on the dialog window, with the content layout used
        // as the navigation-bar view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog?.window?.decorView?.let { decorView ->
                setupSystemBar(decorView, navigationBarView = binding.contentLayout)
            }
        }

        initData()
        initView()

        with(loginViewModel) {
            // Observers on viewLifecycleOwner stop when the view is destroyed, so they never touch
            // a null binding.
            isLoginCompleted.observe(viewLifecycleOwner) {
                if (!it) return@observe
                dismissAllowingStateLoss()

                activityViewModel.onSuccess()
            }

            webViewUrl.observe(viewLifecycleOwner) {
                NidLog.d(TAG, "webViewUrl observe: $it")
                if (it.isNullOrEmpty()) return@observe
                // loginId and loginType are read from the login view model when the page opens.
                launchWebBrowser(NidWebBrowserActivity.newIntent(requireContext(), it, true, true, loginId, loginType))
            }

            // The view model gives a title and a text; the sheet's toast shows the text.
            errorMessage.observe(viewLifecycleOwner) {
                val text = it?.second
                if (!text.isNullOrEmpty()) toast?.show(text)
            }

            // After a failed login the button stops loading and accessibility focus is cleared
            // from the button and handle.
            isLoginFailed.observe(viewLifecycleOwner) {
                if (!it) return@observe
                binding.loginButton.hideProgress()
                binding.loginButton.clearAccessibilityFocus()

                binding.handle.clearAccessibilityFocus()
            }
        }

        // These two use the fragment as owner, so they would outlive a view; onDestroyView removes
        // them so a recreated view does not add duplicate observers.
        passkeyViewModel.getVerifyResultLiveData().observe(this) { data ->
            if (data == null) return@observe
            loginViewModel.loginByPasskey(
                data,
                broadcastSender = broadcastSender,
                entryPoint = activityViewModel.getEntryPoint()
            )
        }

        // The passkey flow reports an error code; a known one shows its message.
        passkeyViewModel.getErrorLiveData().observe(this) { code ->
            PasskeyErrorType.values().firstOrNull { it.code == code }?.let { toast?.show(it.message) }
        }

        setupAccessibility()

        // Counts one display of the id/password sheet.
        NidNClicks.send("modallog.viewCntIdpw")
    }

    private fun setupAccessibility() {
        // The handle's accessibility action closes the sheet as a cancel, matching a swipe away.
        binding.handle.setAccessibility(getString(gen.base_module.R.string.nid_login_modal_view_accessibility_handle)) {
            dismissAllowingStateLoss()
            activityViewModel.onCancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NidLog.d(TAG, "called onCreate(savedInstanceState)")

        setStyle(STYLE_NORMAL, gen.base_module.R.style.Nid_Theme_BottomSheet_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        NidLog.d(TAG, "called onCreateDialog(savedInstanceState)")

        // Opens expanded, and skipCollapsed makes a drag-down go straight to hidden and not stop
        // at a collapsed height.
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.isDraggable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NidLog.d(TAG, "called onCreateView(inflater, container, savedInstanceState)")
        // attachToParent is false because the dialog adds the root view itself.
        _binding = NidLoginModalViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NidLog.d(TAG, "called onDestroyView()")
        // These steps still use binding, so they must run before _binding is set to null below.
        findAndSignUpPopup.dismiss()
        binding.loginButton.hideProgress()

        idpLoginView?.setAppleLoginLauncher(null)
        idpLoginView?.setGoogleLoginLauncher(null)
        idpLoginView?.setLineLoginLauncher(null)
        // The static callback would otherwise keep this fragment reachable after its view is gone.
        IDPLoginContext.googleLoginCallback = null
        passkeyViewModel.getVerifyResultLiveData().removeObservers(this)
        passkeyViewModel.getErrorLiveData().removeObservers(this)

        toast = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        NidLog.d(TAG, "called onPause()")
        // Removes what onResume added, so the listener and the sheet callback are attached only
        // while the fragment is resumed.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onResume() {
        super.onResume()
        NidLog.d(TAG, "called onResume()")
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        NidLog.d(TAG, "called onConfigurationChanged()")
        NidLog.d(TAG, "onConfigurationChanged() | newConfig : $newConfig")
        // Any configuration change, such as a rotation, closes the sheet and reports a cancel to
        // the activity.
        dismissAllowingStateLoss()
        activityViewModel.onCancel()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        NidLog.d(TAG, "called onCancel(dialog)")
        // Back press and outside taps arrive here; dismissAllowingStateLoss does not pass through
        // onCancel, which is why other close paths call activityViewModel themselves.
        activityViewModel.onCancel()
    }
}
