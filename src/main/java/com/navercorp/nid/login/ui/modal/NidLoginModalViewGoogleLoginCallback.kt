/*
 * Receives the outcome of a Google identity-provider login started from the modal view. On success
 * it packs the provider name, access token, id and id token into an Intent under SNS_* keys. It
 * then hands that Intent to the login view model's access-token login, together with a one-time
 * password, a fresh ace client, the default locale and the modal's broadcast sender. On failure
 * only code 0 leads anywhere, and it shows a cancel toast.
 */
package com.navercorp.nid.login.ui.modal

import android.content.Intent
import com.navercorp.nid.idp.IDPCallback
import com.navercorp.nid.idp.domain.vo.NidIDPType as IDPType
import com.navercorp.nid.legacy.util.OTPUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.utils.NidAceClient
import gen.base_module.R
import java.util.Locale

internal class NidLoginModalViewGoogleLoginCallback(
    private val modalView: NidLoginModalView,
) : IDPCallback {
    override fun onSuccess(
        idpType: IDPType,
        accessToken: String?,
        id: String?,
        idToken: String?,
        chkNum: String?,
    ) {
        val data = Intent()
        with(data) {
            putExtra("SNS_NAME", idpType.name)
            putExtra("SNS_TOKEN", accessToken)
            putExtra("SNS_ID", id)
            putExtra("SNS_ID_TOKEN", idToken)
        }
        NidLog.d("NidLoginModalView", "googleLoginLauncher() | intent : $data")

        modalView.loginViewModel.loginByIDPAccessToken(
            isUsageJson = true,
            isEncryptId = false,
            intent = data,
            otp = OTPUtil.getOTP(modalView.requireContext()),
            aceClient = NidAceClient.create(),
            locale = Locale.getDefault().toString(),
            broadcastSender = modalView.broadcastSender,
        )
    }

    override fun onFailure(code: Int, message: String?) {
        // Only code 0 shows the cancel toast
        if (code != 0) return

        // The toast is nullable, so when it is absent nothing is shown.
        modalView.toast
            ?.show(modalView.binding.root.context.getString(R.string.nid_idp_cancel))
    }
}
