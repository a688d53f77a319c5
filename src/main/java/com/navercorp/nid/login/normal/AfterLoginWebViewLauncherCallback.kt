/*
 * Handles the eligibility result that arrives after the post-login web view returns. An eligible
 * user is sent to the passkey bridge. Otherwise the activity finishes, unless a post-login UI is
 * still showing.
 */
package com.navercorp.nid.login.normal

import unnamed.LoginGlobalStatus
import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity

internal class AfterLoginWebViewLauncherCallback(
    private val fragment: NidNormalLoginFragment,
    private val loggedIn: Boolean,
) : (Any?) -> Unit {
    override fun invoke(isEligible: Any?) {
        // A null or non-Boolean value makes this cast throw.
        if (isEligible as Boolean) {
            val bridgeIntent = PasskeyBridgeActivity.newIntent(fragment.requireActivity(), loggedIn)
            fragment.loginViewModel.prepareForPasskeyBridge()
            fragment.passkeyBridgeLauncher.launch(bridgeIntent)
        } else if (LoginGlobalStatus.postLoginUIHandler?.isShowing() != true) {
            fragment.requireActivity().finish()
        }

        // This check runs after either branch, so a showing post-login UI is closed even after the
        // bridge launch.
        if (LoginGlobalStatus.postLoginUIHandler?.isShowing() == true) {
            LoginGlobalStatus.postLoginUIHandler.close(fragment.requireActivity())
        }
    }

}
