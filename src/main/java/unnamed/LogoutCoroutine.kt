/*
 * Sends a logout request on the IO dispatcher and records its outcome in loginResult before the
 * post-logout processing. A successful call stores the body, or the error body when there is no
 * body, together with the raw headers. A thrown error goes to LoginErrorHandler instead.
 * processAfterLogout runs in both cases, and the caller still gets the Result to inspect.
 */
package unnamed

import android.content.Context
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

private suspend fun logoutCoroutine(
    loginRepository: LoginRepository,
    executedAccountId: String,
    encryptedHideClientId: String,
    deviceSerialNumber: String,
    loginResult: LoginResult,
    context: Context,
    deferredTokenInfo: Boolean,
    layer: String?
): Result<ApiResponse<ResponseBody>> {
    val response = runCatching {
        withContext(Dispatchers.IO) {
            //로그아웃
            fetchCoroutine(
                loginRepository,
                executedAccountId,
                encryptedHideClientId,
                deviceSerialNumber
            )
        }
    }

    response.onSuccess { apiResponse ->
        val body = apiResponse.body ?: apiResponse.errorBody
        val responseData = ResponseData()
        responseData.setContent(body?.string(), apiResponse.raw.headers.string())
        loginResult.setResponseData(responseData)
    }.onFailure { error ->
        LoginErrorHandler.handle(loginResult, error)
    }


    // Placed after both branches so that the post-logout step follows success and failure alike.
    loginResult.processAfterLogout(context, isSimpleLogin = true, deferredTokenInfo, layer, null)
    return response
}
