/*
 * Runs a token login: fetchLoginTask on the main thread, then an accountUpdate call on the IO
 * dispatcher, then loginTokenBlock on the main thread with the filled-in LoginResult.
 */
package unnamed

import android.content.Context

import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginTokenCoroutine(
    callback: NaverLoginConnectionCallBack,
    id: String,
    action: LoginCallback,
    clientId: String,
    clientSecret: String,
    naverFullId: String,
    loginResult: LoginResult,
    context: Context
) {
    withContext(Dispatchers.Main) {
        fetchLoginTask(callback, id)
    }

    // A failure in accountUpdate is caught and handed to LoginErrorHandler, so loginTokenBlock
    // still runs in either case.
    val accountUpdateResult = runCatching {
        withContext(Dispatchers.IO) {
            accountUpdate(action, clientId, clientSecret, naverFullId)
        }
    }
    if (accountUpdateResult.isSuccess) {
        val response = accountUpdateResult.getOrThrow()

        // Uses the body text when there is a body, otherwise the error body; the result is null
        // when neither is present.
        val responseContent: String? = response.body?.string()
            ?: response.errorBody?.string()

        val respData = ResponseData()

        // The headers are passed as a multimap, so a header name that repeats keeps all of its
        // values.
        respData.setContent(responseContent, response.rawResponse.headers.toMultimap())
        loginResult.setResponseData(respData)
    }
    val exception = accountUpdateResult.exceptionOrNull()
    if (exception != null) {
        LoginErrorHandler.handleException(loginResult, exception)
    }

    withContext(Dispatchers.Main) {
        loginTokenBlock(loginResult, context, id, callback)
    }
}
