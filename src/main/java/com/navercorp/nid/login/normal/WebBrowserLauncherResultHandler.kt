/*
 * Acts on the web browser login result: true starts the passkey bridge activity, and false closes
 * the post-login UI or finishes the activity.
 */
package com.navercorp.nid.login.normal

import android.content.Intent
import unnamed.LoginGlobalStatus
import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity

/**
 * Handler for web browser login result.
 */
internal class WebBrowserLauncherResultHandler(
    private val fragment: NidNormalLoginFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value as Boolean) {
            val intent: Intent = PasskeyBridgeActivity.createIntent(fragment.requireActivity(), false)
            // Passkey login is prepared on the view model before the bridge launcher starts the
            // activity.
            fragment.loginViewModel.preparePasskeyLogin()
            fragment.passkeyBridgeLauncher.launch(intent)
        } else {
            // A post-login UI handler that is showing is closed in place of finishing the
            // activity, and with no such handler the activity is finished.
            if (LoginGlobalStatus.postLoginUIHandler != null && LoginGlobalStatus.postLoginUIHandler
                    .isShowing()
            ) {
                LoginGlobalStatus.postLoginUIHandler.close(fragment.requireActivity())
            } else {
                fragment.requireActivity().finish()
            }
        }
    }
}
