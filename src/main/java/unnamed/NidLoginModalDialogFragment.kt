/*
 * Shows a fully expanded bottom-sheet login dialog. It prefills an ID/password form from the
 * activity-scoped view model, wires the header, passkey, login button and optional social-login
 * buttons to listener objects, and observes two view models for outcomes. Objects built from
 * ModalLazyInitializer and LauncherResultCallback each take this fragment and an integer, and the
 * lazies are read through casts at their use sites. The binding exists only between onCreateView
 * and onDestroyView, and every view access assumes that window. submitLogin reads the form, clears
 * the password, and passes credentials plus device data to the modal view model, whose answer
 * arrives through the callback from loginCallbackLazy.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.navercorp.nid.NidSdk
import com.navercorp.nid.core.ext.a
import com.navercorp.nid.core.ext.applyEdgeToEdgeWithSeparateInsetPadding
import com.navercorp.nid.idp.IDPLoginContext
import com.navercorp.nid.idp.IDPLoginView
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.legacy.util.OTPUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.ui.viewmodel.NidLoginModalViewModel
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.toast.NidCustomToast

/**
 * Modal Login View
 */
class NidLoginModalDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Filled in onViewCreated from fetchDataWhenExpiredCase; a null or empty value leaves the ID
     * field untouched and sends focus elsewhere.
     */
    var initialId: String? = null
    /**
     * Shown once as a toast in onViewCreated, and only when non-empty.
     */
    var initialMessage: String? = null
    /**
     * Forwarded unchanged to loginAndGetToken as isAuthOnly.
     */
    var isAuthOnly: Boolean = false
    var isFirstLaunch: Boolean = false
    var isDismissible = false

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! call outside that window
     * throws.
     */
    var binding: LoginFormBinding? = null
    /**
     * Stays null if inflating the custom toast throws, in which case every toast?.show call is
     * skipped.
     */
    var toast: NidCustomToast? = null

    /**
     * viewModels
     */
    val modalViewActivityViewModel by activityViewModels<NidModalViewActivityViewModel>()
    /**
     * Scoped to this fragment, unlike modalViewActivityViewModel, which is shared with the host
     * activity.
     */
    val loginModalViewModel by viewModels<NidLoginModalViewModel>()
    val idPwViewModel by viewModels<AddIdViewModel>()

    /**
     * Each ModalLazyInitializer here gets this fragment and a different integer from 0 to 6; what
     * it yields is only known through the cast where it is read, here ModalLoginCallback in
     * submitLogin.
     */
    val loginCallbackLazy = lazy(ModalLazyInitializer(this, 2))
    val placeholderLazy = lazy { null }

    /**
     * register Launcher
     */
    val intentLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 0))
    /**
     * The launchers are registered in property initializers, so registration happens while the
     * fragment is constructed, before it is created, as registerForActivityResult requires; each
     * passes a different index to LauncherResultCallback.
     */
    val appleLoginLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 1))
    val googleLoginLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 2))
    val lineLoginLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherResultCallback(this, 3))

    /**
     * Read in onDestroyView as a PopupHolder, so a popup that is still showing is dismissed along
     * with the view.
     */
    val popupWindowLazy = lazy(ModalLazyInitializer(this, 3))

    val ideaLazy = lazy(ModalLazyInitializer(this, 6))

    /**
     * Added in onResume and removed in onPause on the root's view tree observer, so it is
     * registered at most once while the fragment is resumed.
     */
    val globalLayoutListener = KeyboardLayoutListener(this)

    /**
     * register BottomSheet Behaviors
     */
    val bottomSheetLazy = lazy(ModalLazyInitializer(this, 4))
    /**
     * A nullable IDPLoginView; it is attached to the social container only when it is also a View,
     * and its three launchers are cleared in onDestroyView.
     */
    val idpLoginViewLazy2 = lazy(ModalLazyInitializer(this, 5))
    /**
     * Both are read as nullable; the slide callback is attached in onResume and detached in
     * onPause, and both steps do nothing when the behavior is null.
     */
    val bottomSheetBehaviorLazy = lazy(ModalLazyInitializer(this, 0))

    val bottomSheetCallbackLazy = lazy(ModalLazyInitializer(this, 1))

    /**
     * Runs when the user cancels the dialog, as opposed to a dismiss made in code; the
     * cancellation is forwarded to the shared activity view model.
     */
    override fun onCancel(dialog: DialogInterface) {
        NidLog.d("NidLoginModalView", "called onCancel(dialog)")
        modalViewActivityViewModel.onCancel()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        NidLog.d("NidLoginModalView", "called onConfigurationChanged()")
        NidLog.d("NidLoginModalView", "onConfigurationChanged() | newConfig : $newConfig")

        // Any configuration change, such as rotation or a locale switch, closes the modal instead
        // of rebuilding it and reports a cancellation; dismissAllowingStateLoss avoids the
        // exception a plain dismiss would throw once state is saved.
        dismissAllowingStateLoss()
        modalViewActivityViewModel.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NidLog.d("NidLoginModalView", "called onCreate(savedInstanceState)")
        // The style has to be set in onCreate, before onCreateDialog reads theme.
        setStyle(STYLE_NORMAL, StyleResources.Nid_Theme_BottomSheet_Dialog)
    }

    // Full Height
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        NidLog.d("NidLoginModalView", "called onCreateDialog(savedInstanceState)")

        // Opens fully expanded; skipCollapsed keeps the sheet from resting in the collapsed state
        // when it is dragged down.
        return ModalBottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                isDraggable = true
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NidLog.d("NidLoginModalView", "called onCreateView(inflater, container, savedInstanceState)")

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(LayoutResources.nid_login_modal_view, container, false)

        binding = LoginFormBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        NidLog.d("NidLoginModalView", "called onDestroyView()")

        (popupWindowLazy.value as PopupHolder).popupWindow.run {
            // A popup that is still showing would otherwise stay up after the dialog's view is
            // gone.
            if (isShowing) {
                dismiss()
            }
        }
        binding!!.loginButton.b()
        (idpLoginViewLazy2.value as IDPLoginView?)?.setAppleLoginLauncher(null)
        (idpLoginViewLazy2.value as IDPLoginView?)?.setGoogleLoginLauncher(null)
        (idpLoginViewLazy2.value as IDPLoginView?)?.setLineLoginLauncher(null)
        // Clears the static Google callback that onViewCreated may have pointed at this fragment,
        // so IDPLoginContext keeps no reference to it after the view is gone.
        IDPLoginContext.setGoogleLoginCallback(null)

        // These two observers were bound to the fragment, not the view lifecycle, so they would
        // survive a view rebuild; removing them here stops the next onViewCreated from stacking a
        // second set.
        idPwViewModel.loginResult.removeObservers(this)
        idPwViewModel.loginState.removeObservers(this)
        toast = null
        // Released last, after every call above that still needs it.
        binding = null
    }

    override fun onPause() {
        super.onPause()

        NidLog.d("NidLoginModalView", "called onPause()")

        // Mirrors onResume; onPause runs before onDestroyView, so binding is still set here.
        binding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        (bottomSheetBehaviorLazy.value as BottomSheetBehavior<*>?)
            ?.removeBottomSheetCallback(bottomSheetCallbackLazy.value as BottomSheetSlideCallback)
    }

    override fun onResume() {
        super.onResume()

        NidLog.d("NidLoginModalView", "called onResume()")

        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        (bottomSheetBehaviorLazy.value as BottomSheetBehavior<*>?)
            ?.addBottomSheetCallback(bottomSheetCallbackLazy.value as BottomSheetSlideCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NidLog.d(
            "NidLoginModalView",
            "called onViewCreated(view, savedInstanceState)"
        )

        // Edge-to-edge inset handling is applied only from API 27 (O_MR1); on older versions
        // nothing is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog?.window?.decorView?.let {
                this@NidLoginModalDialogFragment.applyEdgeToEdgeWithSeparateInsetPadding(it, null, binding!!.contentView)
            }
        }

        // initialvalue
        val (passedId, message, authOnly) = modalViewActivityViewModel.fetchDataWhenExpiredCase()
        // All three values are read once per view creation, while entryPoint is read again in
        // submitLogin rather than cached.
        initialId = passedId
        initialMessage = message
        isAuthOnly = authOnly
        val entryPoint = modalViewActivityViewModel.getEntryPoint()
        NidLog.d("NidLoginModalView", "\n            initData()\n            passedId : $initialId\n            message : $initialMessage\n            isAuthOnly : $isAuthOnly\n            referrer : $entryPoint\n        ".trimIndent())

        // Google login callback is only registered on API 28
        if (Build.VERSION.SDK_INT == 28) {
            // SDK_INT == 28 is an equality test, so API 29 and later skip this as well;
            // onDestroyView clears the callback either way.
            IDPLoginContext.setGoogleLoginCallback(LoginModalActionListener(this))
        }

        // custom Toast
        toast = runCatching { binding!!.customToast.inflate() as NidCustomToast }.getOrNull()
        toast?.cancel()

        binding!!.header.a(NidModalViewType.LOGIN, LoginModalActionListener(this))
        binding!!.loginForm.run {
            w = LoginModalActionListener(this@NidLoginModalDialogFragment)
            k.j.setOnEditorActionListener(EditorActionHandler(this@NidLoginModalDialogFragment))
        }
        binding!!.passkeyButton.a(LoginModalCallback(this@NidLoginModalDialogFragment, 8))
        // Hidden below API 28 or when passkeys are disabled: API 27 hides it whatever the flag
        // says, and API 30 with passkeys enabled keeps it shown; its click callback is set in both
        // cases.
        if (Build.VERSION.SDK_INT < 28 || !NidSdk.isPasskeyEnabled()) {
            binding!!.passkeyButton.visibility = View.GONE
        }
        binding!!.loginButton.run {
            a(k.a.context.getString(StringResourceIds.nid_login_modal_view_button_text))
            // Index 0 of ModalClickListener; the drag handle uses index 1 further down.
            setOnClickListener(ModalClickListener(this@NidLoginModalDialogFragment, 0))
        }
        // All three conditions must hold: a Korean device, or either SDK flag being false, hides
        // the social section and never reads idpLoginViewLazy2.
        if (!DeviceUtil.isKorean(context) && NaverLoginSdk.isEnableSocialLogin && NaverLoginSdk.isIDPInitialized) {
            binding!!.socialLoginContainerLayout.visibility = View.VISIBLE
            (idpLoginViewLazy2.value as IDPLoginView?)?.run {
                // Added to the container only if the IDP view is a View; the launchers and toast
                // presenter are set either way.
                if (this is View) {
                    this@NidLoginModalDialogFragment.binding!!.socialLoginContainer.addView(
                        this,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                    )
                }

                // Each launcher was registered at construction; onDestroyView sets all three back
                // to null.
                setAppleLoginLauncher(this@NidLoginModalDialogFragment.appleLoginLauncher)
                setGoogleLoginLauncher(this@NidLoginModalDialogFragment.googleLoginLauncher)
                setLineLoginLauncher(this@NidLoginModalDialogFragment.lineLoginLauncher)
                setToastPresenter(LoginModalCallback(this@NidLoginModalDialogFragment, 9))
            }
        } else {
            binding!!.socialLoginContainerLayout.visibility = View.GONE
        }

        initialId?.run {
            // An empty string is treated like null, and nothing is written to the field.
            if (this.isNotEmpty()) {
                binding!!.loginForm.k.g.setText(this)
            }
        }
        // Shown only for non-empty text; the ?: "" fallback never applies, since null already
        // fails this check.
        if (initialMessage?.isNotEmpty() == true) {
            toast?.show(initialMessage ?: "")
        }

        // With no ID (null or ""), focus goes to the passkey button when the view model says it
        // can take focus, and otherwise loginForm.f() runs; with an ID such as "abc",
        // loginForm.g() runs.
        if (initialId.isNullOrEmpty()) {
            if (idPwViewModel.isPasskeyFocusable()) {
                binding!!.passkeyButton.requestFocus()
            } else {
                binding!!.loginForm.f()
            }
        } else {
            NidLog.d("NidLoginModalView", "id가 이미 있는 경우 password 창에 포커스")
            binding!!.loginForm.g()
        }

        // autofill
        val autofillManager = requireContext().getSystemService(AutofillManager::class.java)
        NidLog.d("NidLoginModalView", "autofillManager.isEnabled  : ${autofillManager.isEnabled}")
        NidLog.d("NidLoginModalView", "NaverLoginSdk.isEnableModalViewAutofill  : ${NaverLoginSdk.isEnableModalViewAutofill}")
        // Autofill handling depends on both the system service and the SDK flag; submitLogin
        // checks the same pair before committing.
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableModalViewAutofill) {
            binding!!.loginForm.i()
        } else {
            binding!!.loginForm.h()
        }
        // ViewModels

        loginModalViewModel.isLoginCompleted().observe(viewLifecycleOwner, ObserverAdapter(LoginModalCallback(this@NidLoginModalDialogFragment, 1)))
        // The five modal view model LiveData, paired with LoginModalCallback indices 1 to 5, use
        // viewLifecycleOwner, so they are dropped automatically when the view is destroyed.
        loginModalViewModel.getWebViewUrl().observe(viewLifecycleOwner, ObserverAdapter(LoginModalCallback(this@NidLoginModalDialogFragment, 2)))
        loginModalViewModel.getErrorMessage().observe(viewLifecycleOwner, ObserverAdapter(LoginModalCallback(this@NidLoginModalDialogFragment, 3)))
        loginModalViewModel.isGuideFindIdModal().observe(viewLifecycleOwner, ObserverAdapter(LoginModalCallback(this@NidLoginModalDialogFragment, 4)))
        loginModalViewModel.isLoginFailed().observe(viewLifecycleOwner, ObserverAdapter(LoginModalCallback(this@NidLoginModalDialogFragment, 5)))

        // Owned by the fragment, unlike the five above, which is why onDestroyView removes them
        // explicitly.
        idPwViewModel.loginResult.observe(this@NidLoginModalDialogFragment, ObserverAdapter(LoginModalCallback(this@NidLoginModalDialogFragment, 6)))
        idPwViewModel.loginState.observe(this@NidLoginModalDialogFragment, ObserverAdapter(LoginModalCallback(this@NidLoginModalDialogFragment, 7)))


        binding!!.handle.setAccessibility(
            getString(StringResourceIds.nid_login_modal_view_accessibility_handle),
            ModalClickListener(
                this@NidLoginModalDialogFragment,
                1
            )
        )

        // NClick
        NidNClicks.send("modallog.viewCntIdpw")
    }

    /**
     * Reads the ID and password before clearing the field the password came from, and commits
     * autofill before that clear so the service still sees the typed values.
     */
    fun submitLogin() {
        NidNClicks.send("modallog.login")

        val id = binding!!.loginForm.e()
        val password: String =
            binding!!.loginForm.k.j.getText().toString()

        // Autofill
        val autofillManager =
            requireContext().getSystemService(AutofillManager::class.java)
        if (autofillManager.isEnabled && NaverLoginSdk.isEnableModalViewAutofill) {
            autofillManager.commit()
        }

        binding!!.loginForm.k.j.setText("")
        binding!!.loginForm.clearFocus()
        (binding!!.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding!!.root.windowToken, 0)

        val vm = loginModalViewModel
        // An ID already at the simple-login limit stops here with a toast and sends no request;
        // the password field has already been cleared by this point.
        if (loginModalViewModel.isAlreadySimpleLoginMaximum(id)) {
            toast?.show(binding!!.root.context.getString(StringResourceIds.nid_modal_toast_simple_account_max))
            return
        }

        // show the progress animation in place of the button text
        val loginButton = binding!!.loginButton
        val buttonBinding = loginButton.k
        // The label is copied into u only when c.h() returns false, and it is read before the text
        // is blanked, since afterwards it would be empty.
        if (!buttonBinding.c.h()) {
            loginButton.u = buttonBinding.b.text.toString()
        }
        buttonBinding.b.text = ""
        buttonBinding.d.visibility = View.VISIBLE
        buttonBinding.c.j()
        val context = binding!!.root.context
        // The request carries device IDs, the OTP and the locale, and its result arrives through
        // the callback held by loginCallbackLazy, not through a return value.
        vm.loginAndGetToken(
            id,
            password,
            DeviceUtil.getUniqueDeviceId(context),
            DeviceUtil.getUniqueDeviceIdAceClient(context),
            OTPUtil.getOTP(context),
            DeviceUtil.getLocale(context),
            isAuthOnly = isAuthOnly,
            entryPoint = modalViewActivityViewModel.getEntryPoint(),
            callback = loginCallbackLazy.value as ModalLoginCallback
        )
    }

    companion object {
        /**
         * Launches through intentLauncher, so the result comes back to LauncherResultCallback
         * index 0; the forward transition animation is applied only when
         * LoginDefine.IS_TRANSITION_WEBVIEW is set.
         */
        @JvmStatic
        fun launchIntent(fragment: NidLoginModalDialogFragment, intent: Intent) {
            fragment.intentLauncher.launch(intent)
            if (LoginDefine.IS_TRANSITION_WEBVIEW) {
                @Suppress("DEPRECATION")
                fragment.requireActivity().overridePendingTransition(
                    LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                    LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID
                )
            }
        }
    }
}
