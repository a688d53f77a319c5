/*
 * Starts passkey authentication in the fragment's activity when invoked, ignoring the clicked view
 * argument.
 */
package com.navercorp.nid.login.normal

internal class PasskeyClickLambda(
    private val fragment: NidNormalLoginFragment,
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        fragment.passkeyViewModel.authByPasskey(fragment.requireActivity())
    }
}
