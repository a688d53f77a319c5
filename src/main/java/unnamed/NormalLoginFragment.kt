/*
 * Runs a login screen as a fragment. It binds the login layout by hand, wires up the id and
 * password form, a passkey button and optional identity-provider buttons, and passes each user
 * action to a fragment-scoped view model or to activity result launchers. An id and password login
 * runs executeLogin2, then tryNormalLogin3, then requestNidLogin. A provider result runs
 * processSnsLoginResult, then requestIdpLogin. Both requests are launched on the view model's
 * coroutine scope, and their outcomes come back through LiveData observers tied to the view
 * lifecycle. The binding holder exists only from onCreateView to onDestroyView, and onResume and
 * onPause add and remove the same global-layout listener.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.autofill.AutofillManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.NidSdk
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.core.ext.a
import com.navercorp.nid.core.ext.setInsetPadding
import com.navercorp.nid.idp.IDPLoginContext
import com.navercorp.nid.idp.IDPLoginView
import com.navercorp.nid.idp.IDPPreferenceManager
import com.navercorp.nid.idp.domain.vo.NidIDPType as IDPType
import com.navercorp.nid.idp.domain.vo.NidIDPType
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.legacy.util.OTPUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.api.NaverNidConnection
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.passkey.ui.widget.PasskeyButton
import com.navercorp.nid.login.ui.widget.NidLoginFormView
import com.navercorp.nid.login.widget.NidFooterView
import com.navercorp.nid.login.widget.NidFoundAndJoinView
import com.navercorp.nid.nclicks.NClickCode
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.DimensionUtil
import com.navercorp.nid.utils.NetworkState
import com.navercorp.nid.utils.setAccessibilityInfo
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.util.Locale

class NormalLoginFragment : Fragment() {
    private var hasPendingLogin = false

    private var isSimpleLoginActive = false

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! access below assumes it
     * runs between those two calls, or it throws.
     */
    private var binding: SignInButtonHolder? = null

    /**
     * Scoped to this fragment, so it outlives view recreation and configuration changes along with
     * the fragment. Flags such as isAuthOnly therefore persist across them.
     */
    private val loginViewModel: NidLoginViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance and its LiveData are shared with anything else
     * in that activity that asks for the same type.
     */
    private val joinViewModel: LoginViewModelLazy by activityViewModels()
    private val accountConfigLazy = lazy { accountConfigFactory() }
    /**
     * The factory runs once, on the first .value read. That happens in processSnsLoginResult or
     * tryNormalLogin3, on the thread that calls them and before any coroutine is launched.
     */
    private val loginConfigLazy = lazy { loginConfigFactory() }
    /**
     * All six launchers are registered as property initializers, which meets the rule that
     * registerForActivityResult must be called before the fragment is started. Each one routes its
     * result to onActivityResult with its own request code, so a single handler can tell the
     * sources apart.
     */
    private val appleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { activityResult: ActivityResult? ->
            onActivityResult(
                REQUEST_CODE_APPLE_LOGIN,
                activityResult
            )
        }
    )

    private val googleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { activityResult: ActivityResult? ->
            onActivityResult(
                REQUEST_CODE_GOOGLE_LOGIN,
                activityResult
            )
        }
    )
    private val lineLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { activityResult: ActivityResult? ->
            onActivityResult(
                REQUEST_CODE_LINE_LOGIN,
                activityResult
            )
        }
    )
    private val otpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { activityResult: ActivityResult? ->
            onActivityResult(
                REQUEST_CODE_LOGIN_OTP,
                activityResult
            )
        }
    )
    private val realnameLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { activityResult: ActivityResult? ->
            onActivityResult(
                REQUEST_CODE_REALNAME_LOGIN,
                activityResult
            )
        }
    )
    private val passkeyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result: ActivityResult? ->
            onActivityResult(
                REQUEST_CODE_PASSKEY_LOGIN,
                result
            )
        }
    )

    /**
     * Each use casts the value to IDPLoginView?, so a null from the factory simply skips the block
     * that uses it.
     */
    private val idpLoginViewLazy = lazy { idpLoginViewFactory() }
    private val passkeyViewLazy = lazy { passkeyViewFactory() }
    /**
     * Kept as one instance because removeOnGlobalLayoutListener only removes the exact object that
     * was added in onResume.
     */
    private val layoutListener = ViewTreeLayoutListener(this)

    /**
     * Replaces the error line. The text view is reset first and is shown again only when at least
     * one message is non-empty.
     */
    fun showErrorMessage(message1: String?, message2: String?) {
        binding!!.errorMessage.let { textView ->
            textView.visibility = View.GONE
            textView.text = ""

            // Once either message is non-empty, the joined string is non-empty too, so in effect
            // this tests only whether at least one message is non-empty.
            if ((!message1.isNullOrEmpty() || !message2.isNullOrEmpty()) &&
                (if (!message1.isNullOrEmpty() && !message2.isNullOrEmpty()) "$message1\n$message2"
                else "$message1$message2").isNotEmpty()
            ) {
                textView.visibility = View.VISIBLE
                // The messages are joined with a newline only when both are present. For example,
                // ("A", "B") gives "A\nB" and ("A", null) gives "A", because orEmpty turns the
                // null into "".
                textView.text = if (!message1.isNullOrEmpty() && !message2.isNullOrEmpty()) "$message1\n$message2"
                else message1.orEmpty() + message2.orEmpty()

                val accessibilityManager =
                    requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // The announcement runs only when touch exploration is on, and only after a 1000
                // ms delay posted on the text view.
                if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) textView.postDelayed({
                    onErrorAnnounce()
                }, 1000L)
            }
        }
    }

    /**
     * When isSuccess is true, it reads the provider result from the intent extras and stores it.
     * Otherwise it replays the last stored attempt from IDPPreferenceManager. Either way it then
     * starts an identity-provider login unless a required token is missing.
     */
    fun processSnsLoginResult(isSuccess: Boolean, isAutoLogin: Boolean, intent: Intent?) {
        NidLog.d("IDP_ENABLE", "called processSnsLoginOnActivityResult()")
        var userId: String? = null
        var accessToken: String? = null
        var appleOAuthUrl: String? = null
        // Starts as "" and keeps that value on the replay branch, as appleOAuthUrl stays null
        // there, because only the provider, token and user id are stored.
        var idToken: String? = ""

        val idpType: IDPType
        when {
            isSuccess -> {
                idpType = IDPType.from(intent?.getStringExtra("SNS_NAME"))
                userId = intent?.getStringExtra("SNS_ID")
                idToken = intent?.getStringExtra("SNS_ID_TOKEN")
                appleOAuthUrl = intent?.getStringExtra("SNS_APPLE_AUTH_URL")
                NidLog.d("IDP_ENABLE", "idpType : $idpType")
                NidLog.d("IDP_ENABLE", "snsId : $userId")
                NidLog.d("IDP_ENABLE", "snsIdToken : ${if (idToken.isNullOrEmpty()) idToken else "<hidden>"}")
                NidLog.d("IDP_ENABLE", "appleOAuthUrl : $appleOAuthUrl")

                // The token is URL-encoded as UTF-8. If encoding throws, the error is logged and
                // toasted and the token becomes "", which then fails the empty-token check below
                // for every provider except APPLE.
                accessToken = intent?.getStringExtra("SNS_TOKEN")?.let { token ->
                    try {
                        URLEncoder.encode(token, "UTF-8")
                    } catch (t: Throwable) {
                        NidLog.e("NidNormalLoginFragment", "encoding failed, msg:" + t.message)
                        NidAppContext.toast("SNS encoding error, msg:" + t.message)
                        ""
                    }
                }

                // Stores this attempt so that a later call with isSuccess false can replay the
                // same provider, encoded token and user id.
                IDPPreferenceManager.apply {
                    setLastTryIdProvider(idpType.toString())
                    setLastTryAccessToken(accessToken)
                    setLastTryUserId(userId)
                }
            }

            else -> {
                // IDPType.from receives the stored provider string, which was written with
                // idpType.toString() above.
                idpType = IDPType.from(IDPPreferenceManager.getLastTryIdProvider())
                accessToken = IDPPreferenceManager.getLastTryAccessToken()
                userId = IDPPreferenceManager.getLastTryUserId()
            }
        }

        // APPLE is exempt from the token check. Every other type, NONE included, stops here with a
        // toast when the token is null or empty.
        if (idpType != IDPType.APPLE && accessToken.isNullOrEmpty()) NidAppContext.toast(R.string.nid_idp_token_empty)
        else {
            // IDPType is an import alias of NidIDPType, so this maps each value to itself. Because
            // the when is exhaustive, a new enum value needs a branch here.
            val nidIDPType = when (idpType) {
                IDPType.LINE -> NidIDPType.LINE
                IDPType.GOOGLE -> NidIDPType.GOOGLE
                IDPType.APPLE -> NidIDPType.APPLE
                IDPType.NONE -> NidIDPType.NONE
            }

            val otp = OTPUtil.getOTP(requireActivity())
            loginViewModel.let { vm ->
                val idTokenValue = idToken ?: ""
                val loginParams = loginConfigLazy.value
                vm.coroutineScope.launch {
                    vm.requestIdpLogin(
                        loginParams,
                        nidIDPType,
                        userId,
                        accessToken,
                        idTokenValue,
                        appleOAuthUrl,
                        isAutoLogin,
                        otp,
                    )
                }
            }
        }
    }

    /**
     * Starts an id and password login once connectivity is confirmed. Group ids are turned away
     * with a popup instead of a request.
     */
    fun tryNormalLogin3(id: String, pw: String?) {
        NidLog.d(
            "NidNormalLoginFragment",
            """
                tryNormalLogin()
                isAutoLogin: true
                isSimpleLogin: true
                isAddIdAuthOnly: false
            """.trimIndent()
        )

        // Continues only when checkConnectivity returns true. The callback it receives calls
        // onNetworkRetry with the same id and pw.
        if (NetworkState.checkConnectivity(requireActivity(), true) { onNetworkRetry(id, pw) }) {
            val otp = OTPUtil.getOTP(requireActivity())
            val isGroupId = NaverAccount.isGroupId(id)
            if (!isGroupId) {
                val locale = DeviceUtil.getLocale(requireActivity())

                loginViewModel.let { vm ->
                    val referrer = LoginReferrer(loginViewModel.referrer)
                    val loginParams = loginConfigLazy.value
                    vm.coroutineScope.launch {
                        // The two literal flags are passed as false then true, and the referrer is
                        // wrapped from the view model's own referrer value.
                        vm.requestNidLogin(id, loginParams, pw, otp, locale, false, true, referrer)
                    }
                }
            } else {
                // The message depends on LoginDefine.USE_GROUP_ID. If the activity is not a
                // NidActivityBase, no popup is shown and nothing else happens.
                val messageId =
                    if (LoginDefine.USE_GROUP_ID) R.string.nloginglobal_signin_group_id_not_available_msg
                    else R.string.nid_group_id_not_available_simple_id

                (activity as? NidActivityBase)?.showPopup(messageId)
            }
        }
    }

    /**
     * Reads id and pw from the form, commits autofill, and clears the field that pw came from and
     * the error line. It then takes one of three paths depending on the account-manager checks.
     */
    fun executeLogin2() {
        NidLog.d("NidNormalLoginFragment", "executeLogin()")

        val id = binding!!.loginForm.e()
        val pw = binding!!.loginForm.k.j.text.toString()

        // The autofill commit runs before the field is cleared on the next step.
        val autofillManager = requireContext().getSystemService(AutofillManager::class.java)!!
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableAutofill) {
            autofillManager.commit()
        }

        // Clearing is safe for the branches below because id and pw are already captured as
        // locals, and the popup callbacks capture them too.
        binding!!.loginForm.k.j.setText("")
        binding!!.errorMessage.apply {
            visibility = View.GONE
            text = ""
        }

        // If a simple-login account cannot be added for this id, only a dialog is shown. If no
        // authenticator is on internal memory, a two-choice popup is shown. Otherwise the login
        // runs at once.
        if (!NidAccountManager.isAbleAddingSimpleLoginAccount(requireActivity(), id)) {
            AlertDialogBuilder(requireActivity()).dialog.show()
        } else if (!NidAccountManager.isAnyAuthenticatorOnInternalMem(requireActivity())) {
            // The first choice logs in anyway through tryNormalLogin3. The second choice calls
            // onSimpleLoginCanceled and starts no login.
            binding!!.root.context.getString(R.string.nloginglobal_simple_id_disappeared_when_reboot)
                .let { loginAccountExisted ->
                    (activity as? NidActivityBase)?.showPopup(
                        loginAccountExisted,
                        R.string.nloginglobal_common_just_login,
                        { tryNormalLogin3(id, pw) },
                        R.string.nloginglobal_simple_use_simple_signin,
                    ) {
                        onSimpleLoginCanceled()
                    }
                }
        } else tryNormalLogin3(id, pw)
    }

    /**
     * Resizes the logo by the new screen width in dp. In this class the sizing is applied only on
     * configuration changes, not when the view is first created.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val dm = resources.displayMetrics
        // Converts pixels to dp. For example, 1600 px at density 2.0 gives 800 dp, which takes the
        // tablet branch, while 1280 px at 2.0 gives 640 dp, which takes the default branch.
        val widthDp = (dm.widthPixels / dm.density).toInt()

        when {
            widthDp >= 768 -> {
                val naverLogo = binding!!.logo
                naverLogo.updateLayoutParams {
                    width = DimensionUtil.dpToPx(155F)
                    height = DimensionUtil.dpToPx(30F)
                }
                naverLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = DimensionUtil.dpToPx(48F)
                    bottomMargin = DimensionUtil.dpToPx(48F)
                }
                naverLogo.background = naverLogo.context.getDrawable(R.drawable.naver_logo_tablet)
            }

            else -> {
                val naverLogo = binding!!.logo
                naverLogo.updateLayoutParams {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                naverLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = DimensionUtil.dpToPx(18F)
                    bottomMargin = DimensionUtil.dpToPx(40F)
                }
                naverLogo.background = naverLogo.context.getDrawable(R.drawable.naver_logo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates the layout without attaching it, then looks up each required child. The first
        // missing one aborts with an exception naming its resource.
        val layout = inflater.inflate(R.layout.nid_fragment_login, container, false)
        // id of the required view looked up last; reported when it is missing
        var missingId = R.id.button_back
        run {
            // Each required lookup first stores its id in missingId and then returns out of run on
            // null. The id left in missingId is therefore the one that was not found.
            val buttonBack = ViewBindings.findChildViewById<AppCompatImageView>(layout, missingId) ?: return@run
            missingId = R.id.loginButton
            val loginButton = ViewBindings.findChildViewById<Button>(layout, missingId) ?: return@run
            missingId = R.id.loginForm
            val loginForm = ViewBindings.findChildViewById<NidLoginFormView>(layout, missingId) ?: return@run
            // The loginFormContainer, recycler_view and view_simple_login lookups have no null
            // check and their results are discarded, so their absence never fails the bind.
            ViewBindings.findChildViewById<LinearLayout>(layout, R.id.loginFormContainer)
            missingId = R.id.logo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(layout, missingId) ?: return@run
            missingId = R.id.passkeyButton
            val passkeyButton = ViewBindings.findChildViewById<PasskeyButton>(layout, missingId) ?: return@run
            ViewBindings.findChildViewById<RecyclerView>(layout, R.id.recycler_view)
            missingId = R.id.social_login_container
            val socialLoginContainer = ViewBindings.findChildViewById<FrameLayout>(layout, missingId) ?: return@run
            missingId = R.id.text_error_message
            val errorMessage = ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@run
            missingId = R.id.viewFooter
            val footer = ViewBindings.findChildViewById<NidFooterView>(layout, missingId) ?: return@run
            missingId = R.id.view_found_and_join
            val foundAndJoin = ViewBindings.findChildViewById<NidFoundAndJoinView>(layout, missingId) ?: return@run
            ViewBindings.findChildViewById<LinearLayout>(layout, R.id.view_simple_login)

            // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
            val root = layout as NestedScrollView
            binding = SignInButtonHolder(
                root = root,
                buttonBack = buttonBack,
                loginButton = loginButton,
                loginForm = loginForm,
                logo = logo,
                passkeyButton = passkeyButton,
                socialLoginContainer = socialLoginContainer,
                errorMessage = errorMessage,
                footer = footer,
                foundAndJoin = foundAndJoin,
            )

            setInsetPadding(root)
            // A successful bind returns from onCreateView here, so the throw below is reached only
            // when a required view is missing.
            return binding!!.root
        }
        // For example, if the logo is absent, missingId still holds R.id.logo and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(missingId))
    }

    /**
     * Undoes what onViewCreated set up: it hides progress, drops shared IDP state, removes the
     * observers, detaches the launchers and finally releases the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? NidActivityBase)?.hideProgress()
        // Clears the static login context and, below, the static Google callback, so that neither
        // keeps referring to this fragment after its view is gone.
        IDPLoginContext.setInstance(null)

        // Observers are removed here while viewLifecycleOwner is still available, since it is only
        // valid while the view exists.
        loginViewModel.apply {
            loginSuccessLiveData.removeObservers(viewLifecycleOwner)
            loginFailLiveData.removeObservers(viewLifecycleOwner)
            webViewUrlLiveData.removeObservers(viewLifecycleOwner)
            errorMessage.removeObservers(viewLifecycleOwner)
        }

        joinViewModel.let { vm ->
            vm.urlLiveData.removeObservers(viewLifecycleOwner)
            vm.messageLiveData.removeObservers(viewLifecycleOwner)
        }

        (idpLoginViewLazy.value as IDPLoginView?)?.setAppleLoginLauncher(null)
        (idpLoginViewLazy.value as IDPLoginView?)?.setGoogleLoginLauncher(null)
        (idpLoginViewLazy.value as IDPLoginView?)?.setLineLoginLauncher(null)
        IDPLoginContext.setGoogleLoginCallback(null)

        // Cleared last, because the earlier steps no longer use the binding and any later
        // binding!! access would throw.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the addOnGlobalLayoutListener call in onResume, so the listener is attached
        // only while the fragment is resumed.
        binding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        (activity as? NidActivityBase)?.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // isAuthOnly acts as a run-once guard. The first resume sets it to true, so the cookie
        // refresh and the id prefill below run only while it was still false.
        if (!loginViewModel.isAuthOnly) {
            loginViewModel.isAuthOnly = true

            // The cookie is refreshed only when the view model asks for a user-status check and a
            // cookie already exists. The call is tagged "start_activity", uses LoginDefine.TIMEOUT
            // and reports back through onCookieRefreshed.
            if (loginViewModel.checkUserStatus && NidCookieManager.getInstance().isExistNidCookie()) NaverNidConnection.refreshCookie(
                requireActivity(),
                null,
                false,
                "start_activity",
                { onCookieRefreshed() },
                LoginDefine.TIMEOUT,
            )

            val passedId = loginViewModel.passedId
            // A null or empty passedId leaves the form untouched.
            if (!passedId.isNullOrEmpty()) {
                binding!!.loginForm.k.g.setText(passedId)
            }
        }
    }

    /**
     * Reads the launch intent into the view model, configures every bound view, registers the
     * LiveData observers and sends a view counter. Each call to it repeats all of this for the new
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NidLog.i("NidNormalLoginFragment", "onViewCreated()")

        // parseIntent runs before fullUrl and passedId are read from the view model below.
        loginViewModel.let { loginViewModel ->
            loginViewModel.parseIntent(this.requireActivity().intent)
            val realNameUrl = loginViewModel.fullUrl
            // Reads the realname query parameter, trims it, uppercases it in Locale.ROOT so the
            // device locale cannot change the letters, and matches it against RealNameType.type.
            // For example, " abc " becomes "ABC". A null URL, a missing or empty parameter, or no
            // match all give NONE.
            val realNameType = realNameUrl?.run {
                Uri.parse(this).getQueryParameter("realname")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { realNameTypeName ->
                        val upperName = realNameTypeName.trim().uppercase(Locale.ROOT)
                        RealNameType.entries.firstOrNull { realNametype ->
                            realNametype.type == upperName
                        }
                    }
            } ?: RealNameType.NONE
            if (realNameType != RealNameType.NONE) {
                NidLog2.d(
                    "NidNormalLoginFragment",
                    """
                initData()
                realNameType: $realNameType
            """.trimIndent()
                )
            }

            binding!!.foundAndJoin.let { foundAndJoin ->
                foundAndJoin.u = realNameType
                // The callback handed to foundAndJoin opens a web view through
                // openWebViewWithParams with whatever url id it is given.
                foundAndJoin.v = { urlId -> openWebViewWithParams(urlId) }
            }

            // Takes one of two form setups, depending on whether both the system autofill service
            // and the SDK autofill flag are enabled.
            if (requireContext().getSystemService(AutofillManager::class.java)!!.isEnabled &&
                NaverLoginSdk.isEnableAutofill
            ) {
                NidLog.d("NidNormalLoginFragment", "initData() | isEnableAutofill()")
                binding!!.loginForm.i()
            } else {
                binding!!.loginForm.h()
            }

            // The Google login callback is registered only on API level 28 exactly, not on any
            // other version.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) IDPLoginContext.setGoogleLoginCallback {
                onGoogleLoginResult()
            }
        }

        binding!!.buttonBack.apply {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout even when
            // hidden.
            visibility = if (LoginDefine.SHOW_TITLE_BACKBTN) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                onBackClicked()
            }
        }

        val loginForm = binding!!.loginForm
        loginForm.u = NClickCode.LOG_INPUT_ID
        loginForm.v = NClickCode.LOG_INPUT_PW
        // The listener returns whatever onEditorAction() returns. Returning true marks the editor
        // action as consumed.
        loginForm.k.j.setOnEditorActionListener { view, actionId, event ->
            return@setOnEditorActionListener onEditorAction()
        }

        loginForm.w = { view, hasFocus ->
            onPasswordFocusChanged(view, hasFocus)
        }
        val passedId = loginViewModel.passedId
        // Initial focus is chosen in priority order: a passed id first, then a registered passkey,
        // which focuses the passkey button, and otherwise the form's default.
        when {
            !passedId.isNullOrEmpty() -> loginForm.g()
            joinViewModel.isPasskeyRegistered() -> binding!!.passkeyButton.requestFocus()
            else -> loginForm.f()
        }

        binding!!.loginButton.apply {
            // A null transformationMethod shows the label exactly as written, without any
            // transformation such as all-caps from the theme.
            transformationMethod = null
            setOnClickListener {
                onLoginClicked()
            }
        }

        val passkeyButton = binding!!.passkeyButton
        passkeyButton.k.a.setText(R.string.passkey_button_full_text)
        passkeyButton.a {
            // 패스키 버튼 클릭
            onPasskeyClicked()
        }
        // Hidden below API level 28 or when passkeys are disabled in NidSdk. Its click handler is
        // still set above in either case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !NidSdk.isPasskeyEnabled) passkeyButton.visibility =
            View.GONE

        when {
            // Social login is shown only for non-Korean devices when the SDK allows it. In that
            // case the provider view is added and given its launchers.
            DeviceUtil.isKorean(requireActivity()) || !NaverLoginSdk.isEnableSocialLogin -> binding!!.socialLoginContainer.visibility =
                View.GONE

            else -> {
                //외국어일 때
                binding!!.socialLoginContainer.visibility = View.VISIBLE
                (idpLoginViewLazy.value as IDPLoginView?)?.let { idpLoginView ->
                    if (idpLoginView is View) {
                        // The provider view is added only when it is actually a View, centered and
                        // sized to its content inside the container.
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.gravity = Gravity.CENTER
                        binding!!.socialLoginContainer.addView(idpLoginView, params)
                    }

                    // These launchers are detached again in onDestroyView.
                    idpLoginView.setAppleLoginLauncher(appleLoginLauncher)
                    idpLoginView.setGoogleLoginLauncher(googleLoginLauncher)
                    idpLoginView.setLineLoginLauncher(lineLoginLauncher)
                }
            }
        }

        binding!!.footer.apply {
            // The footer is hidden when the AppUtil flag checked here is set, and otherwise keeps
            // the visibility given by the layout.
            if (AppUtil.isNaverSearchApp) visibility = View.GONE
        }

        // Each observer is bound to the view lifecycle and removed explicitly in onDestroyView.
        // The pair payloads are destructured straight into the handler arguments.
        loginViewModel.apply {
            loginSuccessLiveData.observe(viewLifecycleOwner) { loginJob ->
                onLoginSuccess(loginJob = loginJob)
            }
            loginFailLiveData.observe(viewLifecycleOwner) { (message, loginJob) ->
                onLoginFail(message = message, loginJob = loginJob)
            }
            webViewUrlLiveData.observe(viewLifecycleOwner) { (authType, options) ->
                onWebViewUrl(authType = authType, options = options)
            }
            errorMessage.observe(viewLifecycleOwner) { (errorMessage, errorMessage2) ->
                onErrorMessage(errorMessage, errorMessage2)
            }
        }

        // These observe the activity-scoped join view model, but are still tied to this fragment's
        // view lifecycle.
        joinViewModel.let { vm ->
            vm.urlLiveData.observe(viewLifecycleOwner) { url -> onJoinUrl(url) }
            vm.messageLiveData.observe(viewLifecycleOwner) { message -> onJoinMessage(message) }
        }

        binding!!.buttonBack.contentDescription = getString(R.string.nid_login_activity_accessibility_back)
        binding!!.logo.setAccessibilityInfo("")

        // onLayoutSettled runs 1000 ms after view creation, posted on the login form.
        binding!!.loginForm.postDelayed({
            onLayoutSettled()
        }, 1000L)

        // Sent on every onViewCreated, so recreating the view counts it again.
        NidNClicks.send(NClickCode.LOG_LOGIN_ACTIVITY_VIEW_COUNTER)
    }

}
