/*
 * Routes one activity result to a handler chosen by the launcherType fixed at construction: 0 is
 * the web-browser login, 1 and 2 are the Apple and Google handlers, and any other value goes to
 * the LINE handler. The web path checks the passkey state before it reads the result code. The
 * identity-provider paths turn the returned data into an intent through idpLoginViewLazy2. They
 * pass that intent to loginModalViewModel.loginByIDPAccessToken with a fresh OTP,
 * NidAceClient.create() in the slot where the web path passes the unique device id, and the
 * default locale. Cancels and failures only show a toast, and only when fragment.toast is
 * non-null.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.navercorp.nid.activity.NidActivityResultCode
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.legacy.util.OTPUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.utils.NidAceClient
import java.util.Locale

/**
 * Обработчики результатов активити.
 *
 * Обрабатывает:
 * - WebBrowserActivity (обычный вход)
 * - AppleLogin (вход через Apple)
 * - GoogleLogin (вход через Google)
 * - LineLogin (вход через LINE)
 */
class LoginActivityResultHandler(
    val fragment: NidLoginModalDialogFragment,
    val launcherType: Int
) : ActivityResultCallback<ActivityResult> {

    /**
     * Any launcherType other than 0, 1 or 2, negatives included, falls to the LINE handler, so a
     * new launcher type needs its own branch here.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (launcherType) {
            0 -> handleWebBrowserResult(result)
            1 -> handleAppleLoginResult(result)
            2 -> handleGoogleLoginResult(result)
            else -> handleLineLoginResult(result)
        }
    }

    /**
     * Обрабатывает результат вебовского входа.
     */
    private fun handleWebBrowserResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val intent = result.data
        NidLog.d(TAG, "webBrowserLauncher | resultCode : $resultCode")

        val idPwViewModel = fragment.idPwViewModel.value
        // The same object is used as passkeyUseCase; handleLoginSuccess receives it as an
        // AddIdViewModel.
        val passkeyUseCase = idPwViewModel

        // This check runs before the result code is read, so while needsPasskey is true even
        // RESULT_OK and 720 are ignored and only the bridge opens.
        if (passkeyUseCase.needsPasskey) {
            handlePasskeyNeeded()
            return
        }

        // Codes other than these five do nothing; 710 and 711 both start the token login with FIDO
        // pre-try off and differ only in isJoin.
        when (resultCode) {
            710 -> {
                handlePasskeyLogin(
                    shouldPretryFIDO = false,
                    isJoin = false
                )
            }

            711 -> {
                handleJoinFlow()
            }

            720 -> {
                handleLoginCompleted()
            }

            NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL -> {
                handleAuthFail(intent)
            }

            Activity.RESULT_OK -> {
                handleLoginSuccess(intent, passkeyUseCase)
            }
        }
    }

    private fun handlePasskeyNeeded() {
        fragment.modalViewActivityViewModel.value
            .openPasskeyBridge(false)
    }

    /**
     * The web-path token login passes no identity-provider intent (null), plus the OTP, unique
     * device id and locale read through requireContext, which throws if the fragment is no longer
     * attached.
     */
    private fun handlePasskeyLogin(
        shouldPretryFIDO: Boolean,
        isJoin: Boolean
    ) {
        val viewModel = fragment.loginModalViewModel.value
        val otp = OTPUtil.getOTP(fragment.requireContext())
        val deviceId = DeviceUtil.getUniqueDeviceId(fragment.requireContext())
        val locale = DeviceUtil.getLocale(fragment.requireContext())
        val callback = fragment.idpLoginViewLazy.value

        viewModel.loginByIDPAccessToken(
            shouldPretryFIDO,
            isJoin,
            null,
            otp,
            deviceId,
            locale,
            callback,
        )
    }

    private fun handleJoinFlow() {
        handlePasskeyLogin(
            shouldPretryFIDO = false,
            isJoin = true
        )
    }

    /**
     * Dismissing with state loss allowed avoids an exception when the result arrives after the
     * fragment's state is saved; success is reported only after the dismiss.
     */
    private fun handleLoginCompleted() {
        fragment.dismissAllowingStateLoss()
        fragment.modalViewActivityViewModel.value.onSuccess()
    }

    /**
     * A null intent, a missing or empty message, or a null toast leaves the failure silent.
     */
    private fun handleAuthFail(intent: Intent?) {
        val errorMessage = intent?.getStringExtra(" RESULT_TEXT")
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            val toast = fragment.toast
            if (toast != null) {
                toast.show(errorMessage)
            }
        }
    }

    /**
     * Only IS_LOGIN_SUCCESS drives this; a null intent or a missing extra counts as false and
     * nothing happens. A pending save is applied with true and its flag cleared before
     * completeLogin, so a later result does not apply it again. IS_JOIN_SUCCESS goes both to
     * completeLogin and to the LoginCompletionCallback.
     */
    private fun handleLoginSuccess(
        intent: Intent?,
        passkeyUseCase: AddIdViewModel
    ) {
        NidLog.d(TAG, "data : $intent")
        val isLoginSuccess = intent?.getBooleanExtra("IS_LOGIN_SUCCESS", false) ?: false
        val isJoinSuccess = intent?.getBooleanExtra("IS_JOIN_SUCCESS", false) ?: false

        if (isLoginSuccess) {
            if (passkeyUseCase.pendingSave) {
                passkeyUseCase.applyPending(true)
                passkeyUseCase.pendingSave = false
            }

            val entryPoint = fragment.modalViewActivityViewModel.value.entryPoint

            val callback = LoginCompletionCallback(fragment, isJoinSuccess)
            passkeyUseCase.completeLogin(entryPoint, isJoinSuccess, callback)
        }
    }

    /**
     * Обрабатывает результат входа через Apple.
     */
    private fun handleAppleLoginResult(result: ActivityResult) {
        val resultCode = result.resultCode

        NidLog.d(
            TAG,
            """
            called appleLoginLauncher()
            resultCode : $resultCode
        """.trimIndent()
        )

        // Only RESULT_CANCELED and RESULT_OK are handled; any other code does nothing. On
        // RESULT_OK, a null idpLoginViewLazy2 value or a null intent shows the no-result toast
        // instead of logging in.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                fragment.toast?.show(getString(R.string.nid_idp_cancel))
            }

            Activity.RESULT_OK -> {
                val idpIntent = fragment.idpLoginViewLazy2.value
                    ?.getAppleLoginIntent(Activity.RESULT_OK, resultCode, result.data)

                if (idpIntent != null) {
                    NidLog.d(TAG, "appleLoginLauncher() | idpIntent : $idpIntent")
                    // The first argument, true, turns FIDO pre-try on, unlike the web path's
                    // false; isJoin stays false.
                    fragment.loginModalViewModel.value.loginByIDPAccessToken(
                        true,
                        false,
                        idpIntent,
                        OTPUtil.getOTP(fragment.requireContext()),
                        NidAceClient.create(),
                        Locale.getDefault().toString(),
                        fragment.idpLoginViewLazy.value
                    )
                } else {
                    fragment.toast?.show(getString(R.string.nid_idp_no_result))
                }
            }
        }
    }

    /**
     * Обрабатывает результат входа через Google.
     */
    private fun handleGoogleLoginResult(result: ActivityResult) {
        val resultCode = result.resultCode

        NidLog.d(
            TAG,
            """
            called appleLoginLauncher()
            resultCode : $resultCode
        """.trimIndent()
        )

        // Follows the same cancel, no-result and login branches as the Apple handler; only the
        // intent comes from getGoogleLoginIntent.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                fragment.toast?.show(getString(R.string.nid_idp_cancel))
            }

            Activity.RESULT_OK -> {
                val idpIntent = fragment.idpLoginViewLazy2.value
                    ?.getGoogleLoginIntent(Activity.RESULT_OK, resultCode, result.data)

                if (idpIntent != null) {
                    NidLog.d(TAG, "googleLoginLauncher() | intent : $idpIntent")
                    fragment.loginModalViewModel.value.loginByIDPAccessToken(
                        true,
                        false,
                        idpIntent,
                        OTPUtil.getOTP(fragment.requireContext()),
                        NidAceClient.create(),
                        Locale.getDefault().toString(),
                        fragment.idpLoginViewLazy.value
                    )
                } else {
                    fragment.toast?.show(getString(R.string.nid_idp_no_result))
                }
            }
        }
    }

    /**
     * The result code is not checked here: the intent is requested for every code, and
     * cancellation is read from its SNS_IS_CANCELED extra. A canceled intent shows the cancel
     * toast, a null intent shows the no-result toast, and any other intent logs in.
     */
    private fun handleLineLoginResult(result: ActivityResult) {
        NidLog.d(
            TAG,
            """
            called lineLoginLauncher()
            resultCode : ${result.resultCode}
        """.trimIndent()
        )

        val idpIntent = fragment.idpLoginViewLazy2.value
            ?.getLineLoginIntent(
                Activity.RESULT_OK,
                result.resultCode,
                result.data
            )

        if (idpIntent != null && idpIntent.getBooleanExtra("SNS_IS_CANCELED", false)) {
            fragment.toast?.show(getString(R.string.nid_idp_cancel))
        } else if (idpIntent != null) {
            NidLog.d(TAG, "lineLoginLauncher() | idpIntent : $idpIntent")
            fragment.loginModalViewModel.value.loginByIDPAccessToken(
                true,
                false,
                idpIntent,
                OTPUtil.getOTP(fragment.requireContext()),
                NidAceClient.create(),
                Locale.getDefault().toString(),
                fragment.idpLoginViewLazy.value
            )
        } else {
            fragment.toast?.show(getString(R.string.nid_idp_no_result))
        }
    }

    /**
     * Strings are resolved through the binding root's context, so the fragment's view binding must
     * still exist when a result arrives.
     */
    private fun getString(resId: Int): String {
        return fragment.binding.root.context.getString(resId)
    }

    companion object {
        private const val TAG = "NidLoginModalView"
    }
}
