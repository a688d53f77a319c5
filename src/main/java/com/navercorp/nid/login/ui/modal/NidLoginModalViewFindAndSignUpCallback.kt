/*
 * Handles the find-ID, find-password, sign-up and dismiss actions of the find-and-sign-up popup.
 * For each of the first three, a URL template from string resources is filled with the login ID
 * and the extra parameter. The URL is wrapped in a web-browser intent and handed to the modal's
 * launchWebBrowser. Dismissal only logs and gives accessibility focus back to the provider
 * buttons.
 */
package com.navercorp.nid.login.ui.modal

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.domain.vo.NidRealNameType
import com.navercorp.nid.login.nelo.domain.usecase.InternalNelo
import com.navercorp.nid.login.ui.popup.FindAndSignUpPopupWindow
import gen.base_module.R

internal class NidLoginModalViewFindAndSignUpCallback(
    private val loginId: String,
    private val extraParam: String,
    private val modalView: NidLoginModalView,
) : FindAndSignUpPopupWindow.Callback {

    override fun onFindId() {
        // The template takes its format arguments in order: login ID first, then extraParam. The
        // password and plain sign-up templates take the same pair.
        val url = String.format(
            NidAppContext.getString(R.string.nid_url_found_id),
            loginId,
            extraParam
        )
        val intent = NidWebBrowserActivity.newIntent(
            modalView.requireContext(),
            url,
            false
        )
        modalView.launchWebBrowser(intent)
    }

    override fun onFindPassword() {
        val url = String.format(
            NidAppContext.getString(R.string.nid_url_found_pw),
            loginId,
            extraParam
        )
        val intent = NidWebBrowserActivity.newIntent(
            modalView.requireContext(),
            url,
            false
        )
        modalView.launchWebBrowser(intent)
    }

    override fun onSignUp() {
        val realNameType = modalView.activityViewModel.getRealNameType()
        // Only the real-name sign-up path writes an info entry to the remote log, and it does so
        // before the URL is built.
        if (realNameType != NidRealNameType.NONE) {
            InternalNelo.info(
                "NidLoginModalView",
                """
                            onClickSignUp()
                            realNameType: $realNameType
                        """.trimIndent()
            )
        }
        val url = if (realNameType == NidRealNameType.NONE) {
            String.format(
                NidAppContext.getString(R.string.nid_url_sign_up),
                loginId,
                extraParam
            )
        } else {
            // The real-name template takes a third format argument, the type's code(). The NONE
            // branch passes only two.
            String.format(
                NidAppContext.getString(R.string.nid_url_sign_up_with_realname),
                loginId,
                extraParam,
                realNameType.code()
            )
        }
        val intent = NidWebBrowserActivity.newIntent(
            modalView.requireContext(),
            url,
            false
        )
        modalView.launchWebBrowser(intent)
    }

    override fun onDismiss() {
        NidLog.d("NidLoginModalView", "called onDismiss()")
        // The provider buttons take accessibility focus again. Any Throwable here is caught, so
        // dismissal does not throw.
        try {
            modalView.idpLoginView?.addAccessibilityFocus()
        } catch (e: Throwable) {
        }
    }
}
