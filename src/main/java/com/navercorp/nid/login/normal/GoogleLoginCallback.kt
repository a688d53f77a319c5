/*
 * Turns identity-provider sign-in results into either an SNS login on the normal login fragment or
 * a toast describing the failure.
 */
package com.navercorp.nid.login.normal

import android.content.Intent
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.idp.IDPCallback
import com.navercorp.nid.idp.domain.vo.NidIDPType as IDPType
import gen.base_module.R

internal class GoogleLoginCallback(private val fragment: NidNormalLoginFragment) : IDPCallback {
    override fun onSuccess(
        idpType: IDPType,
        accessToken: String?,
        id: String?,
        idToken: String?,
        appleUrl: String?,
    ) {
        // On success, every value from the provider is handed to processSnsLogin as Intent extras
        // under the SNS_* keys.
        fragment.processSnsLogin(true, false, Intent().apply {
            putExtra("SNS_NAME", idpType.toString())
            putExtra("SNS_TOKEN", accessToken)
            putExtra("SNS_ID", id)
            putExtra("SNS_ID_TOKEN", idToken)
            putExtra("SNS_APPLE_AUTH_URL", appleUrl)
        })
    }

    override fun onFailure(
        code: Int,
        message: String?,
    ) {
        // The when yields a message resource or null. Code 701 shows nothing, 700 toasts the
        // provider's message (or "SNS error") and returns early, and any code other than 0, -1,
        // 700 or 701 gets the no-result message.
        when (code) {
            701 -> null
            0 -> R.string.nid_idp_cancel
            -1 -> R.string.nid_idp_no_data
            700 -> {
                NidAppContext.toast(message ?: "SNS error")
                return
            }

            else -> R.string.nid_idp_no_result
        }?.let {
            NidAppContext.toast(it)
        }
    }
}
