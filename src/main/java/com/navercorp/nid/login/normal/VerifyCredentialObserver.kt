/*
 * Turns a successful passkey credential verification into a passkey login through the login view
 * model. The entry point is tagged as passkey, and the fragment's broadcast sender is passed
 * along. An unsuccessful result does nothing here.
 */
package com.navercorp.nid.login.normal

import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import com.navercorp.nid.login.referrer.NidLoginEntryPoint

internal class VerifyCredentialObserver(private val fragment: NidNormalLoginFragment) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // A null or other-typed value makes this cast throw.
        response as VerifyCredentialResult

        if (response.isSuccess()) {
            fragment.loginViewModel.loginByPasskey(
                verifyResult = response,
                loginEntryPoint = NidLoginEntryPoint("passkey"),
                broadcastSender = fragment.broadcastSender
            )
        }
    }
}
