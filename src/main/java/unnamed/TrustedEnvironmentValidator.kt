/*
 * Checks the user's environment through NidLoginManager's validator and reports the outcome to the
 * callback under the caller's request id.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.ure.domain.vo.NidTrustedEnvironmentResponse
import com.navercorp.nid.login.ure.ui.interfaces.TrustedEnvironmentCallback

class TrustedEnvironmentValidator(
    private val activity: FragmentActivity,
    private val clientId: String,
    private val serviceCode: String,
    private val redirectUri: String,
    private val locale: String,
    private val callback: TrustedEnvironmentCallback,
    private val requestId: String,
) {
    /**
     * The result is cast to NidVerificationRequestResult, so any other return type throws
     * ClassCastException and the callback is never reached.
     */
    suspend fun validate() {
        // NidLoginManager hands in the effective id, session key, level and service code.
        val result = NidLoginManager.validateUserEnvironment.validate(
            clientId,
            serviceCode,
            redirectUri,
            locale,
            java.util.Locale.getDefault().language,
        ) as com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult
        // Only the transaction id and message from the result are passed on to the callback.
        val response = NidTrustedEnvironmentResponse(
            result.txId,
            result.message
        )
        callback.call(requestId, response)
    }
}
