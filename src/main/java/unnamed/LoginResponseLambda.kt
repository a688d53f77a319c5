/*
 * Requests a token on the IO dispatcher and copies the response text into the login result. It
 * then runs the result's post-login processing. Any failure on this path, including the cast and
 * the processing, goes to the shared error handler with the same result object.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginResponseLambda(initialResult: LoginResult, appContext: Context, userId: String, initialLoginType: LoginType, request: LoginRepository, clientId: String, clientSecret: String, redirectUri: String, nonceSource: NidLoginEntryPoint) {
    val handler = LoginErrorHandlerHolder.handler
    try {
        // The cast throws if the request returns another type, and the catch block sends that
        // error to the handler.
        val response = withContext(Dispatchers.IO) { tokenRequest(request, clientId, clientSecret, redirectUri, nonceSource) } as EE3
        val body = response.b
        @Suppress("BLOCKING_CALL_NONBLOCKING_CONTEXT")
        val s = if (body != null) (body as IE3).h() else response.c?.h()
        val data = ResponseData()
        data.setContent(s, response.a.y.h())
        initialResult.setResponseData(data)
        initialResult.processAfterLogin(appContext, true, false, userId, initialLoginType)
    } catch (e: Throwable) {
        handler.handle(initialResult, e)
    }
}
