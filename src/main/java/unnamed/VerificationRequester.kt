/*
 * Wraps VerificationApi's check call in handleApi and maps the three NidApiResult outcomes to a
 * TrustedEnvironmentResult that holds either a txId or a fixed error text.
 */
package unnamed

import com.navercorp.nid.base.network.response.NidApiResult
import com.navercorp.nid.base.network.response.handleApi

// 검증 요청 후 결과를 txId 또는 오류 메시지로 변환
class VerificationRequester (
    val api: VerificationApi
) {
    suspend fun requestVerification(
        cookie: String,
        userAgent: String,
        sessionKey: String,
        level: String,
        svc: String,
        requestBody: IdStatusRequestData
    ): TrustedEnvironmentResult {
        return when (val result = handleApi {
            api.checkVerification(cookie, userAgent, sessionKey, level, svc, requestBody)
        }) {
            is NidApiResult.Success -> {
                TrustedEnvironmentResult(txId = result.data.txId, error = null)
            }
            is NidApiResult.Failure -> {
                // Any failed response, whatever its status, yields this one fixed message, so
                // callers see only these two error strings.
                TrustedEnvironmentResult(txId = null, error ="Invalid parameters")
            }
            is NidApiResult.Exception -> {
                TrustedEnvironmentResult(txId = null, error = "Internal server error")
            }
        }
    }
}
