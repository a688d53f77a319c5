/*
 * Handles passkey error codes, always marking authentication as finished first. Codes 1002 and
 * 1003 show their message, clear the success record and hide the focus bubble. Code 1004 shows the
 * network message and clears the record but keeps the bubble. Code 1005 only clears the record.
 */
package com.navercorp.nid.login.ui.modal

import gen.base_module.R

internal class NidLoginModalViewInitObserver7(
    private val modalView: NidLoginModalView
) : Function1<Int?, Unit> {

    override fun invoke(errorType: Int?) {
        modalView.passkeyViewModel.setAuthenticating(false)

        // Null and any other code skip every branch, so only the authenticating flag changes.
        if (errorType == 1002) {
            modalView.toast?.show(
                modalView.binding.root.context.getString(R.string.passkey_error_type_login_by_passkey_failed)
            )
            modalView.passkeyViewModel.updateSuccessRecord(false)
            modalView.focusBubble.hide()
        } else if (errorType == 1003) {
            modalView.toast?.show(
                modalView.binding.root.context.getString(R.string.passkey_error_type_invalid_authentication_request)
            )
            modalView.passkeyViewModel.updateSuccessRecord(false)
            modalView.focusBubble.hide()
        } else if (errorType == 1004) {
            modalView.toast?.show(
                modalView.binding.root.context.getString(R.string.passkey_error_type_network_error)
            )
            modalView.passkeyViewModel.updateSuccessRecord(false)
        } else if (errorType == 1005) {
            modalView.passkeyViewModel.updateSuccessRecord(false)
        }
    }
}
