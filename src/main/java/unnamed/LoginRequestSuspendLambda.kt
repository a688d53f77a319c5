/*
 * Runs one login request in three steps that each wait for the previous one: the FetchToken block
 * on the main dispatcher, then TokenRequestCoroutine on the IO dispatcher, then SaveLoginResult on
 * main. By the time the save runs, loginResult already holds either the response data or the error
 * handled by LoginErrorHandler.
 */
package unnamed

import android.content.Context
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoginRequestSuspendLambda {
    suspend fun request(
        scope: CoroutineScope,
        callback: NaverLoginConnectionCallBack,
        requestValue: String,
        repository: LoginRepository,
        deviceId: String,
        locale: String,
        encC: String,
        loginResult: LoginResult,
        context: Context,
        notifyResult: Boolean
    ) {
        withContext(Dispatchers.Main, FetchToken(callback, requestValue, null, 1))

        // Any exception from the IO step, including a failed cast to ApiResponse, goes to
        // LoginErrorHandler instead of propagating, so the final save still runs.
        val responseResult = runCatching {
            withContext(Dispatchers.IO, TokenRequestCoroutine(repository, deviceId, locale, encC, null)) as ApiResponse
        }.onSuccess { response: ApiResponse ->
            var text: String? = null
            // The success body wins, and errorBody is read only when body is null; text stays null
            // when both are null.
            response.body?.let {
                text = (it as ResponseBody).string()
            } ?: response.errorBody?.let {
                text = it.string()
            }

            val data = ResponseData()
            data.setContent(text, response.raw.body.string())
            loginResult.setResponseData(data)
        }.onFailure { throwable: Throwable ->
            LoginErrorHandler.handle(loginResult, throwable)
        }

        withContext(
            Dispatchers.Main,
            SaveLoginResult(loginResult, context, notifyResult, requestValue, callback, null)
        )
    }
}
