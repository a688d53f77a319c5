/*
 * Moves input focus after a failed login, but only when the flag is true and touch exploration is
 * off. Focus goes to the id field when it is blank and to the password field otherwise. For token
 * and SNS login types, a non-empty passed id is then written into the id field and focus moves to
 * the password, overriding the first choice.
 */
package com.navercorp.nid.login.normal

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType

/**
 * 아이디 영역으로 포커싱 (로그인 실패 시)
 */
internal class LoginFailedObserver(
    private val fragment: NidNormalLoginFragment,
) : (Any?) -> Unit {
    fun onLoginFailed(needToFocusOnID: Boolean) {
        if (needToFocusOnID) {
            NidLog.i(TAG, "로그인 실패 시 ID 영역으로 포커싱, ID값이 있으면 패스워드 영역으로 포커싱")
            // With touch exploration on, no focus or id change happens at all.
            if (!fragment.isTouchExplorationOn) {
                // isBlank treats whitespace-only input as empty, so "  " still focuses the id
                // field.
                if (fragment.binding.loginFormView.getInputId().isBlank()) {
                    fragment.binding.loginFormView.focusOnId()
                } else {
                    fragment.binding.loginFormView.focusOnPassword()
                }

                val loginType = fragment.loginViewModel.loginType
                val passedId = fragment.loginViewModel.getPassedId()
                NidLog.d(
                    TAG,
                    """
                            isLoginFailed.observe()
                            loginType: $loginType
                            passedId: $passedId
                        """.trimIndent()
                )
                // This runs after the blank check, so for these types a non-empty passed id
                // replaces whatever the user typed.
                if (fragment.loginViewModel.loginType == LoginType.TOKEN ||
                    fragment.loginViewModel.loginType == LoginType.SNS_LOGIN
                ) {
                    fragment.loginViewModel.getPassedId()?.also {
                        if (it.isNotEmpty()) {
                            fragment.binding.loginFormView.setInputId(it)
                            fragment.binding.loginFormView.focusOnPassword()
                        }
                    }
                }
            }
        }
    }

    override fun invoke(isFailed: Any?) {
        onLoginFailed(isFailed as Boolean)
    }

    companion object {
        private const val TAG = "NidNormalLoginFragment"
    }
}
