/*
 * Shows the given message through the modal's toast, if it has one.
 */
package com.navercorp.nid.login.ui.modal

internal class NidLoginModalViewInitView71(
    private val modalView: NidLoginModalView
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        modalView.toast?.show(message)
    }
}
