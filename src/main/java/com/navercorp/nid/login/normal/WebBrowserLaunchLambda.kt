/*
 * Hides the progress indicator and, for a non-null URL, opens it in the in-app browser through the
 * fragment's web browser launcher. The browser receives the id currently typed in the form and the
 * current login type, and the forward transition is applied when enabled.
 */
package com.navercorp.nid.login.normal

import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.login.LoginDefine

internal class WebBrowserLaunchLambda(private val fragment: NidNormalLoginFragment) :
    (Any?) -> Unit {
    override fun invoke(url: Any?) {
        (fragment.activity as? NidActivityBase)?.hideProgress()
        (url as String?)?.also { inAppViewUrl ->
            NidWebBrowserActivity.newIntent(
                fragment.requireActivity(),
                inAppViewUrl,
                true,
                true,
                fragment.binding.loginFormView.getInputId(),
                fragment.loginViewModel.loginType,
            ).let(fragment.webBrowserLauncher::launch)
            if (LoginDefine.IS_TRANSITION_WEBVIEW) {
                fragment.requireActivity().overridePendingTransition(
                    LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                    LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID,
                )
            }
        }
    }

}
