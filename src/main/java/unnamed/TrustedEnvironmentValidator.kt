package unnamed

import androidx.fragment.app.FragmentActivity
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.ure.domain.vo.NidTrustedEnvironmentResponse
import com.navercorp.nid.login.ure.ui.interfaces.TrustedEnvironmentCallback

/**
 * Checks the device environment for this client and passes code and message to callback with
 * requestId, so the receiver can match the reply to its request.
 */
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
     * If validate throws, the exception propagates and the callback is not called.
     */
    suspend fun validate() {
        val uniqueId = DeviceUtil.getUniqueDeviceId(activity)
        val result = NidLoginManager.validateUserEnvironment.validate(
            deviceId = uniqueId,
            clientId = clientId,
            serviceCode = serviceCode,
            redirectUri = redirectUri,
            locale = locale,
        )
        val response = NidTrustedEnvironmentResponse(
            result.code,
            result.message
        )
        callback.call(requestId, response)
    }
}
