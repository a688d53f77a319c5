/*
 * Handles the login-completed signal. The progress indicator is hidden for every value, and only
 * true goes further. On success it sets an OK result on the host activity carrying the success
 * flag, an id and the landing URL, and shows toasts. It then asks the passkey view model to check
 * eligibility, and PasskeyLoginSuccessLambda decides between the passkey bridge and finishing.
 */
package com.navercorp.nid.login.normal

import android.app.Activity
import android.content.Intent
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginProcess
import com.navercorp.nid.login.api.LoginType
import gen.base_module.R

internal class LoginCompletedObserver(
    private val fragment: NidNormalLoginFragment,
) : (Any?) -> Unit {
    /**
     * 로그인 완료
     */
    fun onLoginCompleted(isCompleted: Boolean) {
        NidLog.d(
            TAG,
            """
                    isLoginCompleted.observe() isCompleted : $isCompleted
                """.trimIndent()
        )

        (fragment.activity as? NidActivityBase)?.hideProgress()

        // A false value only hides the progress and leaves the activity result unchanged.
        if (isCompleted) {
            if (fragment.loginViewModel.loginType == LoginType.GET_TOKEN_NOCOOKIE) {
                NidAppContext.toast(R.string.nloginglobal_token_added)
            }

            val intent = Intent()
            intent.putExtra("isLoginSuccess", true)
            // The full id is preferred and the passed id is the fallback. If both are null or
            // empty, no fullId extra is written.
            if (!fragment.loginViewModel.getFullId().isNullOrEmpty()) {
                intent.putExtra("fullId", fragment.loginViewModel.getFullId())
            } else if (!fragment.loginViewModel.getPassedId().isNullOrEmpty()) {
                intent.putExtra("fullId", fragment.loginViewModel.getPassedId())
            }
            intent.putExtra("landing_url", fragment.loginViewModel.getLandingUrl())
            fragment.requireActivity().setResult(
                Activity.RESULT_OK,
                intent
            )

            NidAppContext.toast(NidLoginProcess.getLoginSuccessMessage(fragment.requireActivity()))
            // The OK result is set before this check, so a later finish() from the success lambda
            // returns it.
            fragment.passkeyViewModel.checkEligibility(
                externalClientId = fragment.loginViewModel.getExternalClientId(),
                observer = PasskeyLoginSuccessLambda(fragment),
            )
        }
    }

    override fun invoke(isCompleted: Any?) {
        // A null or non-Boolean value makes this cast throw.
        onLoginCompleted(isCompleted as Boolean)
    }

    companion object {
        private const val TAG = "NidNormalLoginFragment"
    }
}
