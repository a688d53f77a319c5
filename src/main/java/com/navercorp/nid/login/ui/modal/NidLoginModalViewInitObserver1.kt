/*
 * Reacts to the login result. On success it asks the passkey view model whether the activity's
 * entry point is eligible for passkeys. An eligible user gets the modal closed and the passkey
 * bridge opened, unless the web view is visible and logged in. An ineligible user gets the modal
 * closed and the activity's success path. Every success branch ends with the login-success toast,
 * shown inside the eligibility callback.
 */
package com.navercorp.nid.login.ui.modal

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.login.NidLoginProcess

internal class NidLoginModalViewInitObserver1(
    private val modalView: NidLoginModalView
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        // The spinner stops on failure too, before the branch; a false result does nothing else.
        modalView.binding.loginButton.stopLoading()
        if (success) {
            modalView.passkeyViewModel.checkEligibility(
                modalView.activityViewModel.entryPoint,
            ) { isPasskeyEligible ->
                if (isPasskeyEligible) {
                    val isWebViewVisibleAndLoggedIn =
                        modalView.loginViewModel.isWebViewVisibleAndLoggedIn
                    // In this case the modal stays open and the passkey prompt is only marked
                    // consumed.
                    if (isWebViewVisibleAndLoggedIn) {
                        modalView.passkeyViewModel.markConsumed()
                    } else {
                        modalView.dismissAllowingStateLoss()
                        modalView.activityViewModel.openPasskeyBridge(false)
                    }
                } else {
                    modalView.dismissAllowingStateLoss()
                    modalView.activityViewModel.onSuccess()
                }
                NidAppContext.toast(
                    NidLoginProcess.getLoginSuccessMessage(modalView.binding.root.getContext())
                )
            }
        }
    }
}
