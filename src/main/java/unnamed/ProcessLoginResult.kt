/*
 * Fetches an IdP token response, wraps its body and response headers into a ResponseData and
 * attaches it to the LoginResult. The LoginResult then finishes post-login processing with the
 * given context, client id and requested type. Cancellation is rethrown so the calling coroutine
 * can stop normally.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessLoginResult(
    private val result: LoginResult,
    private val silent: Boolean,
    private val context: Context,
    private val clientId: String,
    private val requestedType: LoginType,
    private val callback: LoginRepository,
    private val token: String,
    private val refreshToken: String,
    private val deviceId: String,
    private val loginParams: NidLoginEntryPoint

) {

    suspend fun run() {
        try {
            // The token job runs on Dispatchers.IO so its blocking call stays off the caller's
            // thread.
            val oAuthResponse = withContext(Dispatchers.IO) {
                IdpTokenJob(
                    callback = callback,
                    token = token,
                    refreshToken = refreshToken,
                    deviceId = deviceId,
                    loginParams = loginParams
                )()
            }

            val responseData = ResponseData()
            val body = oAuthResponse.body()
            // The success body is read first and the error body only when it is absent, so content
            // is null only when both are missing. Each body is read once.
            val content = if (body != null) body.string() else oAuthResponse.errorBody()?.string()
            responseData.setContent(
                content,
                oAuthResponse.asResponse().headers.toMultimap()
            )

            result.setResponseData(responseData)
            // silent is inverted here, so a silent run passes false; the third argument is always
            // false.
            result.processAfterLogin(
                context,
                !silent,
                false,
                clientId,
                requestedType
            )
        } catch (throwable: Throwable) {
            // Any failure other than cancellation goes to the error handler instead of propagating,
            // including from the job and from reading bodies.
            if (throwable is CancellationException) throw throwable
            LoginErrorHandler.handleFailure(result, throwable)
        }
    }
}
