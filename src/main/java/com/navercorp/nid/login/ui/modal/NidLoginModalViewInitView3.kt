/*
 * Follows the login form's status. The login button is enabled only while the form is valid. A
 * field that becomes focusable gets the soft keyboard and closes the find-and-sign-up popup.
 * Passkey-hint focus drives the focus bubble.
 */
package com.navercorp.nid.login.ui.modal

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ui.widget.NidLoginFormView

class NidLoginModalViewInitView3(
    private val modalView: NidLoginModalView
) : NidLoginFormView.StatusCallback {

    override fun onFormInvalid() {
        modalView.binding.loginButton.setEnabled(false)
    }

    override fun onFormValid() {
        modalView.binding.loginButton.setEnabled(true)
    }

    override fun onFocusable(view: View) {
        NidLog.d("NidLoginModalView", "called onFocusable()")

        val systemService = modalView.binding.root.context.getSystemService("input_method")
        val inputMethodManager = systemService as InputMethodManager

        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(view, 1)
        modalView.findAndSignUpPopup.dismiss()
    }

    override fun onPasskeyHintChanged(isFocused: Boolean) {
        // The bubble needs both focus and a passkey success record; otherwise it is hidden.
        if (isFocused && modalView.passkeyViewModel.hasSuccessRecord()) {
            // isPasskeyRequested limits showing to once until something else clears the flag.
            if (!modalView.isPasskeyRequested) {
                modalView.isPasskeyRequested = true
                modalView.focusBubble.show()
            }
        } else {
            modalView.focusBubble.hide()
        }
    }
}
