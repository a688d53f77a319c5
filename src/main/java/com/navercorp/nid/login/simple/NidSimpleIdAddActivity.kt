/*
 * Lets the user add another id to simple sign-in, either by typing an id and password or by
 * signing in with a passkey. onCreate inflates and binds the views by hand, marks loginViewModel
 * as auth-only, and wires the form callbacks, buttons and LiveData observers. Typed input goes
 * from addSimpleId2 to tryNormalLogin2 and then to loginViewModel.loginAndGetToken, and a verified
 * passkey from addIdViewModel goes to loginViewModel.loginByPasskey. Results come back as
 * LiveData: a URL opens the in-app browser through resultLauncher, completion finishes the screen,
 * and errors reach showErrorText. binding exists only from onCreate until onDestroy, and every
 * method that uses it with !! depends on that window.
 */
package com.navercorp.nid.login.simple

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.NidSdk
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.activity.NidActivityResultCode
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.core.ext.applyEdgeToEdge
import com.navercorp.nid.core.ext.setDefaultThrottledClickListener
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.passkey.ui.viewmodel.PasskeyViewModel
import com.navercorp.nid.login.passkey.ui.widget.PasskeyButton
import com.navercorp.nid.login.popup.NidSimpleAlertPopup
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender
import com.navercorp.nid.login.ui.viewmodel.NidLoginViewModel
import com.navercorp.nid.login.ui.widget.NidLoginFormView
import com.navercorp.nid.nclicks.NClickCode
import com.navercorp.nid.utils.DimensionUtil
import gen.base_module.R
import unnamed.SimpleIdAddActivityBinding
import unnamed.DrawableIds
import unnamed.LayoutResources
import unnamed.LoginFormCallback
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

class NidSimpleIdAddActivity : NidActivityBase() {

    /**
     * Created lazily on first use, once the activity has a context, and then shared by both the
     * password login and the passkey login.
     */
    val broadcastSender by lazy { NidBroadcastSender(this) }

    /**
     * Scoped to the activity by viewModels(), so it and its isAuthOnly flag survive recreation on
     * a configuration change.
     */
    internal val loginViewModel: NidLoginViewModel by viewModels()

    // The passkey sign-in (Credential Manager); a verified answer logs in through loginViewModel.
    internal val addIdViewModel: PasskeyViewModel by viewModels()

    /**
     * Assigned only after every required view is found in onCreate and set to null in onDestroy.
     * The !! uses in the methods below throw outside that span.
     */
    var binding: SimpleIdAddActivityBinding? = null

    /**
     * Set to true when both form fields hold text, or at start when a passkey success record
     * exists. Set back to false when a field is emptied.
     */
    var isInputReady = false

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The login's web pages: a finished login ends the screen, a refused one shows why.
        when (result.resultCode) {
            // Result code 720 finishes the screen without looking at the returned data.
            720 -> finish()
            NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL ->
                showErrorText(result.data?.getStringExtra(" RESULT_TITLE"), result.data?.getStringExtra(" RESULT_TEXT"))
            // Finishes only when the IS_LOGIN_SUCCESS extra is true. A missing extra or null data
            // keeps the screen open.
            RESULT_OK -> if (result.data?.getBooleanExtra("IS_LOGIN_SUCCESS", false) == true) finish()
        }
    }

    var isLoginInProgress = false

    /**
     * Shows the error through the base class's showErrorMessage and also writes it into the inline
     * error text, which is cleared first so that an earlier error does not remain.
     */
    fun showErrorText(title: String?, message: String?) {
        showErrorMessage(title, message)
        binding!!.textErrorMessage.visibility = View.GONE
        binding!!.textErrorMessage.text = ""
        val titleLength = title?.length ?: 0
        val messageLength = message?.length ?: 0
        // If both parts have text, they are joined on two lines: title "A" and message "B" give
        // "A\nB". If either part is null or empty, the two are simply concatenated, so a null
        // title with message "B" gives "B".
        val text = if (titleLength == 0 || messageLength == 0) {
            "${title ?: ""}${message ?: ""}"
        } else {
            "$title\n$message"
        }
        // When both parts are null or empty, the text is "", and the view stays GONE from the
        // reset above.
        if (text.length > 0) {
            binding!!.textErrorMessage.apply {
                visibility = View.VISIBLE
                this.text = text
            }
        }
    }

    /**
     * onCreate does not call this method, so the logo starts with the sizes from the layout and is
     * resized only when a configuration change reaches the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val displayMetrics = resources.displayMetrics
        // A screen 1600 px wide at density 2 is 800 dp wide, which is at least 768, so the tablet
        // branch runs. At 1080 px and density 3 the width is 360 dp, so the phone branch runs.
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        val isTablet = widthDp >= 768f

        binding!!.logo.apply {
            if (isTablet) {
                // The size and the margins are set in two passes over the same params. The
                // MarginLayoutParams cast throws if the logo's parent does not supply margin
                // params.
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = DimensionUtil.dpToPx(155f)
                    height = DimensionUtil.dpToPx(30f)
                }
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

    /**
     * Adds an id by password. The view model receives the call only when the id is not a group id.
     */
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
        // Group ids cannot be added here. The message depends on LoginDefine.USE_GROUP_ID, and the
        // method returns before anything is sent to the view model.
        if (NaverAccount.isGroupId(username)) {
            val message = if (LoginDefine.USE_GROUP_ID) {
                R.string.nloginglobal_signin_group_id_not_available_msg
            } else {
                R.string.nid_group_id_not_available_simple_id
            }
            showPopup(getString(message))
            return
        }
        // The view model's isAuthOnly (set in onCreate) makes this a token-only login: the id is
        // added without a session cookie.
        loginViewModel.loginAndGetToken(
            username,
            password,
            null,
            "",
            saveId = true,
            entryPoint = NidLoginEntryPoint("add_account"),
            broadcastSender = broadcastSender,
        )
    }

    /**
     * Handles a submit from the login button or the keyboard's done key. It captures the id and
     * password, resets the form, then decides whether to log in directly, warn first, or refuse.
     */
    fun addSimpleId2() {
        NidLog.d(TAG, "called addSimpleId()")
        val idValue = binding!!.loginForm.getIdText()
        val passwordValue = binding!!.loginForm.getInputPassword()
        val manager = getSystemService(AutofillManager::class.java)
        // Committing autofill before the password field is cleared gives the framework the entered
        // credentials to offer for saving. The system autofill and the SDK flag must both allow
        // it.
        if (manager.isEnabled && NaverLoginSdk.isEnableAutofill) {
            manager.commit()
        }
        // The password was already copied into passwordValue, so clearing the field here does not
        // change what the login below sends.
        binding!!.loginForm.binding.passwordText.setText("")
        binding!!.textErrorMessage.visibility = View.GONE
        binding!!.textErrorMessage.text = ""

        // If the account may be added and an authenticator is in internal memory, the login runs
        // at once. If no authenticator is there, a popup explains this first. If the account may
        // not be added, only an alert is shown.
        if (NidAccountManager.isAbleAddingSimpleLoginAccount(this@NidSimpleIdAddActivity, idValue)) {
            if (NidAccountManager.isAnyAuthenticatorOnInternalMem(this@NidSimpleIdAddActivity)) {
                tryNormalLogin2(idValue, passwordValue)
            } else {
                val disappearedMessage = binding!!.root.context.getString(
                    R.string.nloginglobal_simple_id_disappeared_when_reboot
                )
                val positiveButton = R.string.nloginglobal_common_just_login
                // The listener captures the values read above, so "just log in" still sends them
                // after the field has been cleared.
                val positiveListener = DialogInterface.OnClickListener { _, _ -> tryNormalLogin2(idValue, passwordValue) }
                val negativeButton = R.string.nloginglobal_simple_use_simple_signin
                // Simple sign-in needs the app's settings (where the authenticator is moved).
                val negativeListener = DialogInterface.OnClickListener { _, _ ->
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
                }
                showPopup(
                    disappearedMessage,
                    positiveButton,
                    positiveListener,
                    negativeButton,
                    negativeListener,
                )
            }
        } else {
            // Nothing is sent to the view model on this branch.
            NidSimpleAlertPopup(this@NidSimpleIdAddActivity).show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard stays hidden when the screen opens. Focus is placed on a field later.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Bind the layout's views; views that are required must be present.
        val root = layoutInflater.inflate(LayoutResources.nid_activity_simple_id_add, null, false)
        // Each required view that is missing throws a NullPointerException naming the missing
        // resource. Otherwise the view is cast to its expected widget type.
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
        // The layout's root must be a NestedScrollView, or this cast throws.
        val nestedScrollView = root as NestedScrollView

        // The binding is stored in the field before any listener that reads this.binding can run.
        val binding = SimpleIdAddActivityBinding(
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
        // This block runs only on the first creation, because a recreated activity finds
        // isAuthOnly already true in the retained view model. Focus goes to the passkey button if
        // a passkey has succeeded before, and to the id field otherwise.
        if (!loginViewModel.isAuthOnly) {
            loginViewModel.isAuthOnly = true
            if (addIdViewModel.hasSuccessRecord()) {
                binding.passkeyButton.requestFocus()
            } else {
                binding.loginForm.requestFocusIdLayout()
            }
        }
        loginViewModel.parseIntent(intent)

        // A stored passkey success counts as ready input before anything is typed.
        isInputReady = addIdViewModel.hasSuccessRecord()
        val sdkVersion = Build.VERSION.SDK_INT

        val autofillManager = getSystemService(AutofillManager::class.java)
        // Autofill hints are set only while system autofill is on and the SDK enables it.
        // Otherwise they are cleared so that autofill does not offer these fields.
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableAutofill) {
            NidLog.d(TAG, "initView() | isEnableAutofill()")
            binding.loginForm.setAutofillHints()
        } else {
            binding.loginForm.clearAutofillHints()
        }

        binding.buttonBack.setOnClickListener { finish() }

        binding.loginForm.idLogKey = NClickCode.LOG_INPUT_ID
        binding.loginForm.passwordLogKey = NClickCode.LOG_INPUT_PW
        // The keyboard's done key adds the id, as the button does while it is enabled.
        binding.loginForm.setOnKeyboardOrIMEAction { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_DONE || !binding.loginButton.isEnabled) return@setOnKeyboardOrIMEAction false
            addSimpleId2()
            true
        }

        // The button is enabled while both fields hold text.
        binding.loginForm.listener = object : LoginFormCallback {
            override fun onLoginButtonEnabled() {
                isInputReady = true
                binding.loginButton.isEnabled = true
            }
            override fun onLoginButtonDisabled() {
                isInputReady = false
                binding.loginButton.isEnabled = false
            }
        }

        // Removing the transformation method keeps the button label from being changed, such as
        // the default all-caps display of a Button.
        binding.loginButton.transformationMethod = null
        binding.loginButton.setOnClickListener { addSimpleId2() }

        binding.passkeyButton.apply {
            this.binding.text.setText(R.string.passkey_button_full_text)
            setDefaultThrottledClickListener {
                addIdViewModel.authByPasskey2(this@NidSimpleIdAddActivity)
            }
            // The passkey button is hidden below Android 9 (API 28) or when passkeys are disabled
            // in the SDK.
            if (!(sdkVersion >= Build.VERSION_CODES.P && NidSdk.isPasskeyEnabled())) {
                visibility = View.GONE
            }
        }

        // A login that continues in a web page opens it in the in-app browser.
        loginViewModel.webViewUrl.observe(this) { url ->
            hideProgress()
            // A null URL only hides the progress indicator.
            if (url != null) {
                resultLauncher.launch(NidWebBrowserActivity.newIntent(this, url, true, true,
                    loginViewModel.loginId, loginViewModel.loginType))
                // The custom transition runs only when LoginDefine.IS_TRANSITION_WEBVIEW is set,
                // and it is applied right after the browser is launched.
                if (LoginDefine.IS_TRANSITION_WEBVIEW) {
                    overridePendingTransition(LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID, LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID)
                }
            }
        }
        // The id is added: a token-only login (GET_TOKEN_NOCOOKIE, what isAuthOnly asks for)
        // says so, and the screen ends either way.
        loginViewModel.isLoginCompleted.observe(this) { added ->
            hideProgress()
            // A false value only hides the progress indicator and keeps the screen open.
            if (added) {
                if (loginViewModel.isAuthOnly) {
                    NidAppContext.toast(R.string.nloginglobal_token_added)
                }
                finish()
            }
        }
        // Each error is a pair of title and message, and either part may be null.
        loginViewModel.errorMessage.observe(this) { error ->
            if (error != null) showErrorText(error.first, error.second)
        }
        // A verified passkey logs in.
        addIdViewModel.getVerifyResultLiveData().observe(this) { result ->
            if (result.isSuccess()) {
                // A failed verification is ignored here. Passkey failures are reported through the
                // error LiveData below.
                loginViewModel.loginByPasskey(result, NidLoginEntryPoint("passkey"), broadcastSender)
            }
        }
        addIdViewModel.getErrorLiveData().observe(this) { code ->
            when (code) {
                1002 -> showErrorText(null, getString(R.string.passkey_error_type_login_by_passkey_failed))
                1003 -> showErrorText(null, getString(R.string.passkey_error_type_invalid_authentication_request))
                1004 -> showErrorText(null, getString(R.string.passkey_error_type_network_error))
            }
        }

        // Gives the back icon a spoken label for accessibility services.
        binding.buttonBack.contentDescription = getString(R.string.nid_login_activity_accessibility_back)

        // Focus is requested on the id field one second later, through this.binding?, so the call
        // does nothing if onDestroy has already cleared the binding.
        binding.loginForm.postDelayed({ this.binding?.loginForm?.requestIdFocus() }, 1000)
    }

    /**
     * Hides progress, detaches every observer added in onCreate, and then drops the binding. After
     * this point the !! accesses in the methods above would throw.
     */
    public override fun onDestroy() {
        super.onDestroy()
        NidLog.d(TAG, "called onDestroy()")
        hideProgress()
        loginViewModel.webViewUrl.removeObservers(this)
        loginViewModel.isLoginCompleted.removeObservers(this)
        loginViewModel.errorMessage.removeObservers(this)
        addIdViewModel.getVerifyResultLiveData().removeObservers(this)
        addIdViewModel.getErrorLiveData().removeObservers(this)
        binding = null
    }

    public override fun onPause() {
        super.onPause()
        NidLog.d(TAG, "called onPause()")
        // Progress is hidden whenever the screen leaves the foreground, so it does not remain when
        // the user returns.
        hideProgress()
    }

    companion object {
        /**
         * The tag used by every NidLog call in this class.
         */
        private const val TAG = "NidSimpleIdAddActivity"

        const val INITIAL_VALUE = 0
    }
}
