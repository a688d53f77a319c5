/*
 * Starts passkey authentication through the passkey view model with the modal's context each time
 * it is invoked.
 */
package com.navercorp.nid.login.ui.modal

import android.view.View

internal class NidLoginModalViewInitView5(
    private val modalView: NidLoginModalView
) : Function1<View?, Unit> {

    override fun invoke(view: View?) {
        modalView.passkeyViewModel.authByPasskey2(modalView.requireContext())
    }
}
