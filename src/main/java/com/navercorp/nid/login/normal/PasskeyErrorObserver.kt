/*
 * Handles passkey error codes. Authentication is marked finished first, for every value. Known
 * codes then show a matching error message and clear the passkey success record.
 */
package com.navercorp.nid.login.normal

import gen.base_module.R

internal class PasskeyErrorObserver(private val fragment: NidNormalLoginFragment) : (Any?) -> Unit {
    override fun invoke(errorCode: Any?) {
        // A null code passes this cast and matches no branch; a non-Int value throws.
        errorCode as Int?
        fragment.passkeyViewModel.setAuthenticating(false)

        // Passkey error codes; any other value needs no handling
        when (errorCode) {
            // Codes 1002 and 1003 also hide the focus bubble, which LoginFormStatusCallback shows
            // only while a success record exists.
            1002 -> {
                fragment.showLoginError(
                    null,
                    fragment.binding.root.context.getString(R.string.passkey_error_type_login_by_passkey_failed)
                )
                fragment.passkeyViewModel.updateSuccessRecord(false)
                fragment.focusBubble.hide()
            }

            1003 -> {
                fragment.showLoginError(
                    null,
                    fragment.binding.root.context.getString(R.string.passkey_error_type_invalid_authentication_request)
                )
                fragment.passkeyViewModel.updateSuccessRecord(false)
                fragment.focusBubble.hide()
            }

            // A network error clears the record but leaves the focus bubble as it is.
            1004 -> {
                fragment.showLoginError(
                    null,
                    fragment.binding.root.context.getString(R.string.passkey_error_type_network_error)
                )
                fragment.passkeyViewModel.updateSuccessRecord(false)
            }

            // This code clears the record without showing any message.
            1005 -> {
                fragment.passkeyViewModel.updateSuccessRecord(false)
            }
        }
    }
}
