/*
 * A single callback class whose caseId, fixed at construction, picks which of nine numbered
 * branches or the fallback handles the value given to invoke. Each branch casts that value to the
 * type it expects, so a mismatched caseId and value throws ClassCastException. The branches act on
 * the owning dialog fragment's binding and its lazily held view models: they finish or defer login
 * after success, open the web browser, reveal the Google login button, restore focus after a
 * failed login, pass a verified passkey credential on to login, and turn passkey error codes into
 * toasts. Case 1 builds a case-0 instance, so the passkey-registration result comes back through
 * this same class.
 */
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginProcess
import com.navercorp.nid.utils.NidSystemInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginModalCallback(
    private val owner: NidLoginModalDialogFragment,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // True means a passkey bridge should follow login. When the web view is visible
                // and logged in, the bridge is only marked pending and the dialog stays open.
                // Otherwise the dialog is dismissed and the bridge opens with isFirstLogin false.
                if (p1 as Boolean) {
                    if (owner.loginModalViewModel.value.isWebViewVisibleAndLoggedIn()) {
                        owner.idPwViewModel.value.pendingPasskeyBridge = true
                    } else {
                        owner.dismissAllowingStateLoss()
                        owner.modalViewActivityViewModel.value.openPasskeyBridge(isFirstLogin = false)
                    }
                } else {
                    owner.dismissAllowingStateLoss()
                    owner.modalViewActivityViewModel.value.onSuccess()
                }
                // Shown on every path of this branch, whether the dialog was dismissed or the
                // bridge was only marked pending.
                NidAppContext.toast(NidLoginProcess.getLoginSuccessMessage(owner.binding.root.context))
            }
            1 -> {
                val isFirstLogin = p1 as Boolean
                owner.binding.progress.hide()
                // Only a first login checks passkey registration, with isRetry false. The answer
                // returns through a new case-0 callback.
                if (isFirstLogin) {
                    owner.idPwViewModel.value.checkPasskeyRegistration(
                        owner.modalViewActivityViewModel.value.entryPoint,
                        isRetry = false,
                        LoginModalCallback(owner, 0)
                    )
                }
            }
            2 -> {
                val url = p1 as String?
                owner.binding.progress.hide()
                // A null URL only hides the progress. Otherwise the web browser activity opens
                // with the current ID text from e() and the current login type.
                if (url != null) {
                    owner.launchIntent(
                        NidWebBrowserActivity.b(
                            owner.requireContext(),
                            url,
                            true,
                            owner.binding.modalIdPw.e(),
                            owner.loginModalViewModel.value.loginType,
                            64
                        )
                    )
                }
            }
            3 -> {
                val error = p1 as String?
                owner.binding.progress.hide()
                // A null or blank error only hides the progress. A real error also hides the
                // Google button and shows the message as a toast.
                if (error != null && !error.isBlank()) {
                    owner.binding.loginButtonGoogle.visibility = View.GONE
                    owner.toast?.show(error)
                }
            }
            4 -> {
                // Both the passed flag and the fragment's lazy Google-login value must be true;
                // the cast throws if that lazy value is not a Boolean. The button is then shown,
                // wired to click case 2 and focused, and the nested view in modalIdPw is placed
                // after it in accessibility traversal.
                if ((p1 as Boolean) && owner.googleLoginLazy.value as Boolean) {
                    owner.toast?.cancel()
                    owner.binding.loginButtonGoogle.visibility = View.VISIBLE
                    owner.binding.loginButtonGoogle.setOnClickListener(ModalClickListener(owner, 2))
                    owner.binding.loginButtonGoogle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    owner.binding.modalIdPw.k.j.setAccessibilityTraversalAfter(owner.binding.loginButtonGoogle.id)
                }
            }
            5 -> {
                // On failure with accessibility enabled, f() is called and the view model's
                // current error message is announced after the one-second delay. Without
                // accessibility, f() is called when the ID text is blank and g() when it is not.
                if (p1 as Boolean) {
                    if (NidSystemInfo.isAccessibilityEnabled) {
                        owner.binding.modalIdPw.f()
                        val errorMessage = owner.loginModalViewModelErrorMessage()
                        if (errorMessage != null) {
                            // The announcement runs in its own Main-dispatcher scope, so invoke
                            // returns without waiting out the delay.
                            CoroutineScope(Dispatchers.Main).launch {
                                owner.announceAccessibility(errorMessage)
                            }
                        }
                    } else {
                        NidLog.i("NidLoginModalView", "로그인 실패 시 ID 영역으로 포커싱, ID값이 있으면 패스워드 영역으로 포커싱")
                        if (owner.binding.modalIdPw.e().isBlank()) {
                            owner.binding.modalIdPw.f()
                        } else {
                            owner.binding.modalIdPw.g()
                        }
                    }
                }
            }
            6 -> {
                val verifyCredentialResult = p1 as VerifyCredentialResult
                // An unsuccessful result ends here with no feedback. Only a success goes on to
                // passkey login, with the entry point and the lazy login result callback.
                if (verifyCredentialResult.success) {
                    owner.loginModalViewModel.value.loginByPasskey(
                        verifyCredentialResult,
                        owner.modalViewActivityViewModel.value.entryPoint,
                        owner.idpLoginViewLazy.value as LoginResultCallback
                    )
                }
            }
            7 -> {
                val errorCode = p1 as Int?
                val bottomSheetLazy = owner.bottomSheetLazy
                // The running flag is cleared for every code, including null and unknown codes,
                // which do nothing else. For example, 1004 shows the network toast and reports
                // failure but leaves the bottom sheet open, 1002 and 1003 also dismiss it, and
                // 1005 shows no toast at all, since the default toast is turned off.
                owner.idPwViewModel.value.isPasskeyLoginRunning = false
                when (errorCode) {
                    1002 -> {
                        owner.toast?.show(owner.binding.root.context.getString(R.string.passkey_error_type_login_by_passkey_failed))
                        owner.idPwViewModel.value.onPasskeyLoginFailed(showDefaultToast = false)
                        bottomSheetLazy.value.dismiss()
                    }
                    1003 -> {
                        owner.toast?.show(owner.binding.root.context.getString(R.string.passkey_error_type_invalid_authentication_request))
                        owner.idPwViewModel.value.onPasskeyLoginFailed(showDefaultToast = false)
                        bottomSheetLazy.value.dismiss()
                    }
                    1004 -> {
                        owner.toast?.show(owner.binding.root.context.getString(R.string.passkey_error_type_network_error))
                        owner.idPwViewModel.value.onPasskeyLoginFailed(showDefaultToast = false)
                    }
                    1005 -> {
                        owner.idPwViewModel.value.onPasskeyLoginFailed(showDefaultToast = false)
                    }
                }
            }
            8 -> {
                val cfViewParam = p1 as View
                // Starts the passkey flow with the fragment's context.
                owner.idPwViewModel.value.onPasskeyClick(owner.requireContext())
            }
            else -> {
                // Any other caseId treats the value as a non-null String toast message; a null
                // value makes this cast throw.
                val defaultToastMessage = p1 as String
                owner.toast?.show(defaultToastMessage)
            }
        }
    }

    /**
     * Reads the current value of the view model's error message holder; null means there is
     * nothing to announce.
     */
    private fun NidLoginModalDialogFragment.loginModalViewModelErrorMessage(): String? {
        return loginModalViewModel.value.errorMessage.value
    }
}
