/*
 * Runs when the web browser flow finishes. It dismisses the modal, then opens the passkey bridge
 * with the stored passkeySupport flag for passkey operations or reports success otherwise, and in
 * both cases shows the login-success toast.
 */
package com.navercorp.nid.login.ui.modal

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.login.NidLoginProcess

internal class NidLoginModalViewWebBrowserLauncherCallback(
    private val modalView: NidLoginModalView,
    private val passkeySupport: Boolean,
) : Function1<Boolean, Unit> {
    override fun invoke(isPasskeyOperation: Boolean) {
        // The allowing-state-loss variant does not throw if the fragment's state was already
        // saved.
        modalView.dismissAllowingStateLoss()
        if (isPasskeyOperation) {
            modalView.activityViewModel.openPasskeyBridge(passkeySupport)
        } else {
            modalView.activityViewModel.onSuccess()
        }
        NidAppContext.Companion.toast(NidLoginProcess.getLoginSuccessMessage(modalView.binding.root.context))
    }
}
