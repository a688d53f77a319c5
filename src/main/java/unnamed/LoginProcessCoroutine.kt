/*
 * Sends a login request on the IO dispatcher and stores the response and request bodies in a
 * ResponseData on the LoginResult. It then runs the LoginResult's post-login step. Any throwable
 * from these steps goes to LoginErrorHandler instead.
 */
package unnamed

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loginProcess(
    loginResult: LoginResult,
    context: Context,
    autoLogin: Boolean,
    loginId: String,
    loginType: LoginType,
    loginRepository: LoginRepository,
    userId: String,
    userPwd: String,
    userToken: String,
) {
    try {
        // Only the network call runs on the IO dispatcher; the later steps run back on the
        // caller's context.
        val result = withContext(Dispatchers.IO) {
            requestLogin(
                repository = loginRepository,
                userId = userId,
                userPwd = userPwd,
                userToken = userToken,
            )
        }
        val successBody = result.successBody
        // Uses the success body when present, else the error body, which may be null.
        val responseBody = if (successBody != null) {
            (successBody as ResponseBody).content()
        } else {
            result.errorBody?.content()
        }
        val responseData = ResponseData()
        responseData.setContent(
            responseBody,
            result.request.body.content(),
        )
        loginResult.setResponseData(responseData)
        // The second argument is the inverse of autoLogin.
        loginResult.processAfterLogin(
            context,
            !autoLogin,
            false,
            loginId,
            loginType
        )

    } catch (throwable: Throwable) {
        LoginErrorHandler.handleError(loginResult, throwable)
    }
}
