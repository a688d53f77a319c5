/*
 * Stops the login button's spinner when a redirect URL arrives from the login flow. If the URL is
 * not null, it opens in the in-app browser together with the login form's current ID and the view
 * model's login type.
 */
package com.navercorp.nid.login.ui.modal

import com.navercorp.nid.browser.NidWebBrowserActivity

internal class NidLoginModalViewInitObserver2(
    private val modalView: NidLoginModalView
) : Function1<String?, Unit> {

    override fun invoke(redirectUrl: String?) {
        modalView.binding.loginButton.stopLoading()
        // A null URL leaves only the stopped spinner.
        if (redirectUrl != null) {
            val intent = NidWebBrowserActivity.newIntent(
                modalView.requireContext(),
                redirectUrl,
                true,
                true,
                modalView.binding.loginForm.getLoginId(),
                modalView.loginViewModel.getLoginType()
            )
            modalView.launchWebBrowser(intent)
        }
    }
}
