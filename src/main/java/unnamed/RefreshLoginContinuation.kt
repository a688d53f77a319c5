/*
 * Runs a login refresh request on the IO dispatcher, then stores the response text and headers in
 * the login result and processes the refreshed cookies. If the login state is valid and the login
 * succeeded, the preferences record the sending key as done and clear the in-progress key. Any
 * failure along the way goes to the error handler together with the login result.
 */
package unnamed

import android.content.Context
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.preference.NidLoginPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshLoginContinuation(responseData: ResponseData, loginResult: LoginResult, appContext: Context, loginState: LoginState, request: LoginRepository, clientId: String, clientSecret: String, startTime: Long, endTime: Long, token: String, serviceId: String, sessionId: String) {
  private val responseData: ResponseData = responseData
  private val loginResult: LoginResult = loginResult
  private val appContext: Context = appContext
  private val loginState: LoginState = loginState
  private val request: LoginRepository = request
  private val clientId: String = clientId
  private val clientSecret: String = clientSecret
  private val startTime: Long = startTime
  private val endTime: Long = endTime
  private val token: String = token
  private val serviceId: String = serviceId
  private val sessionId: String = sessionId

  suspend operator fun invoke(lifecycle: CoroutineScope) {
    try {
      // The network call runs on Dispatchers.IO. If the request returns some other type, the cast
      // throws, and the catch below handles it.
      val responseWrapper: ResponseWrapper = withContext(Dispatchers.IO) {
        RequestContinuation(request, clientId, clientSecret, startTime, endTime, token, serviceId, sessionId).invoke()
      } as ResponseWrapper
      // The success body is used when it exists and the error body otherwise, so str2 is null only
      // when neither is present.
      val body = responseWrapper.getBody()
      val str2: String?
      if (body != null) {
        str2 = body.string()
      } else {
        str2 = responseWrapper.getErrorBody()?.string()
      }
      // Headers are stored as a multimap, so a repeated header name keeps all of its values.
      this.responseData.setContent(str2, responseWrapper.getRaw().getHeaders().toMultimap())
      this.loginResult.setResponseData(this.responseData)
      // This is called after setResponseData, so it works on the response that was just stored.
      this.loginResult.prcessAfterRefreshCookie(this.appContext)
      // If either check fails, both preference keys stay unchanged.
      if (this.loginState.isValid() && this.loginResult.isLoginSuccess()) {
        NidLoginPreferenceManager.keySendingDone = this.loginState.getSendingKey()
        NidLoginPreferenceManager.keySendingNow = null
      }
    } catch (th: Throwable) {
      // Catching Throwable also covers cancellation inside withContext, so a cancelled refresh is
      // reported here rather than rethrown.
      LoginErrorHandler.handle(this.loginResult, th)
    }
  }
}
