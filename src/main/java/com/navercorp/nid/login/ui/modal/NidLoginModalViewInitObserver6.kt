/*
 * Starts a passkey login only when credential verification succeeds. The result, the entry point
 * and the modal's broadcast sender go to the login view model; a failed result is ignored.
 */
package com.navercorp.nid.login.ui.modal

import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult

internal class NidLoginModalViewInitObserver6(
    private val modalView: NidLoginModalView
) : Function1<VerifyCredentialResult, Unit> {

    override fun invoke(verifyCredentialResult: VerifyCredentialResult) {
        if (verifyCredentialResult.isSuccess()) {
            modalView.loginViewModel.loginByPasskey(
                verifyCredentialResult,
                modalView.activityViewModel.entryPoint,
                modalView.broadcastSender
            )
        }
    }
}
