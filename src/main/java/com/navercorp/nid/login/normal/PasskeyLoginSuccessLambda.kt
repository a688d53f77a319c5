package com.navercorp.nid.login.normal

import unnamed.LoginGlobalStatus
import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity
import com.navercorp.nid.login.api.LoginType

internal class PasskeyLoginSuccessLambda(private val fragment: NidNormalLoginFragment) : (Any?) -> Unit {
    override fun invoke(isVerified: Any?) {
        // This cast smart-casts the argument and throws on null or a non-Boolean value.
        isVerified as Boolean
        if (isVerified) {
            // If the web view is already showing with a login, the result is only marked consumed
            // and no bridge opens.
            if (fragment.loginViewModel.isWebViewVisibleAndLoggedIn()) {
                fragment.passkeyViewModel.markConsumed()
            } else {
                val intent = PasskeyBridgeActivity.newIntent(fragment.requireActivity(), false)
                fragment.loginViewModel.prepareForPasskeyBridge()
                fragment.passkeyBridgeLauncher.launch(intent)
            }
        } else {
            // Token-without-cookie logins close the activity even when a UI handler is active.
            if (fragment.loginViewModel.loginType == LoginType.GET_TOKEN_NOCOOKIE) {
                fragment.requireActivity().finish()
            } else if (LoginGlobalStatus.postLoginUIHandler?.isShowing() == true) {
                LoginGlobalStatus.postLoginUIHandler.close(fragment.requireActivity())
            } else {
                fragment.requireActivity().finish()
            }
        }
    }
}
