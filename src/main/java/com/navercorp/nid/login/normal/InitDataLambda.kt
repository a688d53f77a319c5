/*
 * Opens a URL in the in-app browser through the fragment's after-login launcher, with the forward
 * transition when webview transitions are enabled. Its (Any?) -> Unit shape lets it be used as an
 * observer.
 */
package com.navercorp.nid.login.normal

import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.login.LoginDefine

internal class InitDataLambda(
    private val fragment: NidNormalLoginFragment
) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        // The URL must be a non-null String, or the cast throws.
        NidWebBrowserActivity.newIntent(
            fragment.requireContext(),
            url as String,
            false,
        ).let(fragment.afterLoginLauncher::launch)
        if (LoginDefine.IS_TRANSITION_WEBVIEW) {
            fragment.requireActivity().overridePendingTransition(
                LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID,
            )
        }
    }

}
