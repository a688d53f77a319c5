/*
 * Shows a login message. The spinner always stops, while the find-ID button is hidden and the
 * toast shown only for real text.
 */
package com.navercorp.nid.login.ui.modal

import android.view.View

internal class NidLoginModalViewInitObserver3(
    private val modalView: NidLoginModalView
) : Function1<String?, Unit> {

    override fun invoke(toastMessage: String?) {
        modalView.binding.loginButton.stopLoading()
        // Null, empty and whitespace-only messages change nothing else.
        if (toastMessage != null && toastMessage.isNotBlank()) {
            modalView.binding.findIdButton.setVisibility(View.GONE)
            modalView.toast?.show(toastMessage)
        }
    }
}
