package com.navercorp.nid.login.simple

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.navercorp.nid.NidSdk
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.core.ext.applyEdgeToEdge
import com.navercorp.nid.core.ext.setDefaultThrottledClickListener
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.passkey.ui.widget.PasskeyButton
import com.navercorp.nid.login.ui.widget.NidLoginFormView
import com.navercorp.nid.nclicks.NClickCode
import com.navercorp.nid.utils.DimensionUtil
import kotlinx.coroutines.launch
import unnamed.ActivityBinding2
import unnamed.ActivityViewModelSupplier
import unnamed.AddIdViewModel
import unnamed.AlertDialogBuilder
import unnamed.ButtonClickListener
import unnamed.CallbackState
import unnamed.DelayedRunnable
import unnamed.DrawableIds
import unnamed.EditorActionListener
import unnamed.Function1Adapter
import unnamed.IndexedResultContract
import unnamed.LayoutResources
import unnamed.LoginParams
import unnamed.LoginResultListener
import unnamed.LoginViewModelLoginJob
import unnamed.NegativeCallback
import unnamed.NidLoginViewModel
import unnamed.PositiveCallback
import unnamed.ResourceIds
import unnamed.ResultCallback3
import unnamed.SimpleIdAddActivityHandler
import unnamed.TextChangeCallback
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds
import unnamed.ViewModelLazy

class NidSimpleIdAddActivity : NidActivityBase() {

    val settingsProvider = CallbackState(ActivityViewModelSupplier(this, 0))

    val loginViewModel: NidLoginViewModel by ViewModelLazy(
        NidLoginViewModel::class,
        ActivityViewModelSupplier(this, 2),
        ActivityViewModelSupplier(this, 1),
        ActivityViewModelSupplier(this, 3),
    )

    val addIdViewModel: AddIdViewModel by ViewModelLazy(
        AddIdViewModel::class,
        ActivityViewModelSupplier(this, 5),
        ActivityViewModelSupplier(this, 4),
        ActivityViewModelSupplier(this, 6),
    )

    var binding: ActivityBinding2? = null

    var isInputReady = false

    /**
     * registerForActivityResult must run before the activity is started. Running it as a property
     * initializer during construction meets that rule.
     */
    val resultLauncher = registerForActivityResult(IndexedResultContract(5), ResultCallback3(this))

    var isLoginInProgress = false

    fun showErrorText(title: String?, message: String?) {
        showErrorMessage(title, message)
        binding!!.textErrorMessage.visibility = View.GONE
        binding!!.textErrorMessage.text = ""
        val titleLength = title?.length ?: 0
        val messageLength = message?.length ?: 0
        // A newline is inserted only when both parts are non-empty. For example, "A" and "B" give
        // "A\nB", while "A" and "" give "A".
        val text = if (titleLength == 0 || messageLength == 0) {
            "$title$message"
        } else {
            "$title\n$message"
        }
        // The label was hidden and cleared above, so an empty combination leaves no stale error on
        // screen.
        if (text.length > 0) {
            binding!!.textErrorMessage.apply {
                visibility = View.VISIBLE
                this.text = message
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val displayMetrics = resources.displayMetrics
        // Width in dp is pixels divided by density. For example, 1536 px at density 2.0 gives 768
        // dp, which counts as a tablet because the test is inclusive.
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        val isTablet = widthDp >= 768f

        binding!!.logo.apply {
            if (isTablet) {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = DimensionUtil.dpToPx(155f)
                    height = DimensionUtil.dpToPx(30f)
                }
                // updateLayoutParams casts to the requested type, so the logo's parent must supply
                // MarginLayoutParams or this step throws.
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = DimensionUtil.dpToPx(48f)
                    bottomMargin = DimensionUtil.dpToPx(48f)
                }
                background = context.getDrawable(DrawableIds.naver_logo_tablet)
            } else {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = DimensionUtil.dpToPx(18f)
                    bottomMargin = DimensionUtil.dpToPx(40f)
                }
                background = context.getDrawable(DrawableIds.naver_logo)
            }
        }
    }

    fun tryNormalLogin2(username: String, password: String) {
        NidLog.d(
            TAG,
            """
            tryNormalLogin()
            isAutoLogin: false
            isSimpleLogin: false
            isAddIdAuthOnly: true
            """.trimIndent(),
        )
        // Group IDs are rejected before any login starts. Which message is shown depends on
        // LoginDefine.USE_GROUP_ID.
        if (NaverAccount.isGroupId(username)) {
            val message = if (LoginDefine.USE_GROUP_ID) {
                ResourceIds.nloginglobal_signin_group_id_not_available_msg
            } else {
                ResourceIds.nid_group_id_not_available_simple_id
            }
            showPopup(message)
            return
        }
        val locale = DeviceUtil.getLocale(this)
        val loginParams = LoginParams("add_account")
        // The result listener is read from settingsProvider when the job launches, and it must be
        // a LoginResultListener or the cast throws.
        loginViewModel.scope.launch(
            block = LoginViewModelLoginJob(
                loginViewModel,
                username,
                settingsProvider.value as LoginResultListener,
                password,
                null,
                locale,
                true,
                false,
                loginParams,
            )
        )
    }

    fun addSimpleId2() {
        NidLog.d(TAG, "called addSimpleId()")
        val idValue = binding!!.loginForm.getIdText()
        val passwordValue = binding!!.loginForm.binding.passwordEditText.text.toString()
        val manager = getSystemService(AutofillManager::class.java)
        // Autofill is committed before the password field is cleared, so the save request still
        // sees the typed credentials.
        if (manager.isEnabled && NaverLoginSdk.isEnableAutofill) {
            manager.commit()
        }
        // The password is cleared right after it is read, so from here it lives only in
        // passwordValue.
        binding!!.loginForm.binding.passwordEditText.setText("")
        binding!!.textErrorMessage.visibility = View.GONE
        binding!!.textErrorMessage.text = ""

        // There are three outcomes. If adding is refused, a dialog is shown. If an authenticator
        // is on internal memory, the login runs directly. Otherwise the user is warned that the
        // simple ID disappears on reboot, and can choose to just log in with the same ID and
        // password or use simple sign-in.
        if (NidAccountManager.isAbleAddingSimpleLoginAccount(this@NidSimpleIdAddActivity, idValue)) {
            if (NidAccountManager.isAnyAuthenticatorOnInternalMem(this@NidSimpleIdAddActivity)) {
                tryNormalLogin2(idValue, passwordValue)
            } else {
                val disappearedMessage = binding!!.root.context.getString(
                    ResourceIds.nloginglobal_simple_id_disappeared_when_reboot
                )
                val positiveButton = ResourceIds.nloginglobal_common_just_login
                val positiveListener = PositiveCallback(this, idValue, passwordValue)
                val negativeButton = ResourceIds.nloginglobal_simple_use_simple_signin
                val negativeListener = NegativeCallback(this)
                showPopup(
                    disappearedMessage,
                    positiveButton,
                    positiveListener,
                    negativeButton,
                    negativeListener,
                )
            }
        } else {
            AlertDialogBuilder(this@NidSimpleIdAddActivity).dialog.show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(3)

        // Bind the layout's views; views that are required must be present.
        val root = layoutInflater.inflate(LayoutResources.nid_activity_simple_id_add, null, false)
        // Each required view is checked here. A missing one fails fast with the resource entry
        // name in the message.
        val errorMissingId = ViewIds.button_back
        val viewById: View? = ViewBindings.findChildViewById(root, errorMissingId)
        if (viewById == null) {
            val errorMissingId2 = root.getResources().getResourceName(errorMissingId)
            throw NullPointerException("Missing required view with ID: $errorMissingId2")
        }
        val buttonBack = viewById as ImageView
        val container = ViewIds.container
        val viewById2: View? = ViewBindings.findChildViewById(root, container)
        val loginButton = ViewIds.loginButton
        val viewById3: View? = ViewBindings.findChildViewById(root, loginButton)
        if (viewById3 == null) {
            val errorMissingId4 = root.getResources().getResourceName(loginButton)
            throw NullPointerException("Missing required view with ID: $errorMissingId4")
        }
        val button = viewById3 as Button

        val loginForm = ViewIds.loginForm
        val viewById4: View? = ViewBindings.findChildViewById(root, loginForm)
        if (viewById4 == null) {
            val errorMissingId5 = root.getResources().getResourceName(loginForm)
            throw NullPointerException("Missing required view with ID: $errorMissingId5")
        }
        val nidLoginFormView = viewById4 as NidLoginFormView
        val loginFormContainer = ViewIds.loginFormContainer
        val viewById5: View? = ViewBindings.findChildViewById(root, loginFormContainer)
        val logo = ViewIds.logo
        val viewById6: View? = ViewBindings.findChildViewById(root, logo)
        if (viewById6 == null) {
            val errorMissingId7 = root.getResources().getResourceName(logo)
            throw NullPointerException("Missing required view with ID: $errorMissingId7")
        }
        val imageView = viewById6 as ImageView
        val passkeyButton = ViewIds.passkeyButton
        val viewById7: View? = ViewBindings.findChildViewById(root, passkeyButton)
        if (viewById7 == null) {
            val errorMissingId8 = root.getResources().getResourceName(passkeyButton)
            throw NullPointerException("Missing required view with ID: $errorMissingId8")
        }
        val passkeyButton2 = viewById7 as PasskeyButton
        val textErrorMessage = ViewIds.text_error_message
        val viewById8: View? = ViewBindings.findChildViewById(root, textErrorMessage)
        if (viewById8 == null) {
            val errorMissingId9 = root.getResources().getResourceName(textErrorMessage)
            throw NullPointerException("Missing required view with ID: $errorMissingId9")
        }
        val textView = viewById8 as TextView
        val viewFooter = ViewIds.viewFooter
        val viewById9: View? = ViewBindings.findChildViewById(root, viewFooter)
        if (viewById9 == null) {
            val errorMissingId10 = root.getResources().getResourceName(viewFooter)
            throw NullPointerException("Missing required view with ID: $errorMissingId10")
        }
        val viewFoundAndJoin = ViewIds.view_found_and_join
        val viewById10: View? = ViewBindings.findChildViewById(root, viewFoundAndJoin)
        if (viewById10 == null) {
            val errorMissingId11 = root.getResources().getResourceName(viewFoundAndJoin)
            throw NullPointerException("Missing required view with ID: $errorMissingId11")
        }
        // The inflated root must be a NestedScrollView, or this cast throws.
        val nestedScrollView = root as NestedScrollView

        val binding = ActivityBinding2(
            nestedScrollView,
            buttonBack,
            button,
            nidLoginFormView,
            imageView,
            passkeyButton2,
            textView,
        )
        this.binding = binding
        applyEdgeToEdge(nestedScrollView)
        setContentView(binding.root)
        // isAuthOnly doubles as a first-run marker. Focus is requested only while it is still
        // false, so a pass where the view model already has it set skips the focus request.
        if (!loginViewModel.isAuthOnly) {
            loginViewModel.isAuthOnly = true
            if (addIdViewModel.isPasskeyMode) {
                binding.passkeyButton.requestFocus()
            } else {
                binding.loginForm.requestFocusIdLayout2()
            }
        }
        loginViewModel.parseIntent(intent)

        // Input counts as ready from the start only in passkey mode.
        isInputReady = addIdViewModel.isPasskeyMode
        val sdkVersion = Build.VERSION.SDK_INT

        val autofillManager = getSystemService(AutofillManager::class.java)
        // Hints are applied only when the system service and the SDK setting both allow autofill.
        // Otherwise they are cleared, so the form offers no autofill.
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableAutofill) {
            NidLog.d(TAG, "initView() | isEnableAutofill()")
            binding.loginForm.applyAutofillHints()
        } else {
            binding.loginForm.clearAutofillHints()
        }

        binding.buttonBack.setOnClickListener(ButtonClickListener(this, 0))

        binding.loginForm.idLogKey = NClickCode.LOG_INPUT_ID
        binding.loginForm.passwordLogKey = NClickCode.LOG_INPUT_PW
        binding.loginForm.binding.passwordEditText.setOnEditorActionListener(EditorActionListener(this))

        binding.loginForm.listener = TextChangeCallback(this)

        // A null transformation shows the button text as written, with no all-caps transformation.
        binding.loginButton.transformationMethod = null
        binding.loginButton.setOnClickListener(ButtonClickListener(this, 1))

        binding.passkeyButton.apply {
            this.binding.textView.setText(ResourceIds.passkey_button_full_text)
            setDefaultThrottledClickListener(
                SimpleIdAddActivityHandler(this@NidSimpleIdAddActivity, 6)
            )
            // The passkey button stays visible only on API 28 (P) or later with passkeys enabled
            // in the SDK.
            if (!(sdkVersion >= Build.VERSION_CODES.P && NidSdk.isPasskeyEnabled())) {
                visibility = View.GONE
            }
        }

        loginViewModel.webViewUrlLiveData.observe(
            this,
            Function1Adapter(SimpleIdAddActivityHandler(this, 0))
        )
        loginViewModel.loginSuccessLiveData.observe(
            this,
            Function1Adapter(SimpleIdAddActivityHandler(this, 1))
        )
        loginViewModel.loginFailLiveData.observe(
            this,
            Function1Adapter(SimpleIdAddActivityHandler(this, 2))
        )
        loginViewModel.errorMessage.observe(
            this,
            Function1Adapter(SimpleIdAddActivityHandler(this, 3))
        )
        addIdViewModel.addIdResultLiveData.observe(
            this,
            Function1Adapter(SimpleIdAddActivityHandler(this, 4))
        )
        addIdViewModel.addIdErrorLiveData.observe(
            this,
            Function1Adapter(SimpleIdAddActivityHandler(this, 5))
        )

        binding.buttonBack.contentDescription = getString(ResourceIds.nid_login_activity_accessibility_back)

        // The runnable runs once, 1000 ms after creation, on the UI thread through the form view.
        binding.loginForm.postDelayed(DelayedRunnable(this), 1000)
    }

    public override fun onDestroy() {
        super.onDestroy()
        NidLog.d(TAG, "called onDestroy()")
        // The progress indicator is hidden on both pause and destroy, so none stays on screen
        // after the activity leaves the foreground.
        hideProgress()
        loginViewModel.webViewUrlLiveData.removeObservers(this)
        loginViewModel.loginSuccessLiveData.removeObservers(this)
        loginViewModel.loginFailLiveData.removeObservers(this)
        loginViewModel.errorMessage.removeObservers(this)
        addIdViewModel.addIdResultLiveData.removeObservers(this)
        addIdViewModel.addIdErrorLiveData.removeObservers(this)
        // Binding is released last, after every observer is removed. Any later binding!! access
        // throws.
        binding = null
    }

    public override fun onPause() {
        super.onPause()
        NidLog.d(TAG, "called onPause()")
        hideProgress()
    }

    companion object {
        private const val TAG = "NidSimpleIdAddActivity"

        const val INITIAL_VALUE = 0
    }
}
