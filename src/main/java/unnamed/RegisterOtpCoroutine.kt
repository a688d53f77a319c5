/*
 * Runs a login request on the IO dispatcher through RequestLoginCoroutine and loads the raw
 * response into the shared ResponseData before handing it to the optional callback. The body text
 * comes from the success body, or from the error body when there is none, and cookies and content
 * both come from the same header multimap. Any Throwable from the request or the parsing goes to
 * LoginErrorHandler instead, and the callback is not called on that path.
 */
package unnamed

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.cookie.NidCookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterOtpCoroutine(
    private val loginRepository: LoginRepository,
    private val connectionCallback: CommonConnectionCallBack?,
    private val responseData: ResponseData,
    private val clientId: String,
    private val clientName: String,
    private val requestParam: String,
) {

    suspend fun run() {
        try {
            val response = withContext(Dispatchers.IO) {
                RequestLoginCoroutine(
                    loginRepository = loginRepository,
                    clientId = clientId,
                    clientName = clientName,
                    requestParam = requestParam
                )()
            }
            val body = response.body
            val headers = response.rawResponse.headers
            // If both bodies are null, the string is null, and that null is logged and passed to
            // setContent.
            val resultDataString = if (body != null) body.string() else response.errorBody?.string()
            NidLog.d(
                "NidRepository",
                "registerOTP() | isBlockingMethod | body : $resultDataString"
            )
            responseData.mCookieList =
                NidCookieManager.getInstance().getCookieFromHeader(
                    headers.toMultimap()
                )
            responseData.setContent(
                resultDataString,
                headers.toMultimap()
            )
            connectionCallback?.onResult(
                responseData
            )
        } catch (error: Throwable) {
            LoginErrorHandler.handleError(responseData, error)
        }
    }
}
