/*
 * Runs a login as three steps in a fixed order, each on its own dispatcher. First it calls
 * fetchLoginResult on the main thread. Then it requests a token on the IO dispatcher, using the
 * client credentials, the auth code and the entry point's access token. Finally it passes that
 * result to completeLogin back on the main thread. The steps run one after another, so
 * completeLogin always gets the finished token request.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NaverLoginCoroutine(
    private val authService: LoginRepository,
    private val tokenProvider: NidLoginEntryPoint,
    private val context: Context,
    private val loginType: LoginType?,
    private val callback: NaverLoginConnectionCallBack,
    private val loginResult: LoginResult?,
    private val token: String,
    private val clientId: String,
    private val clientSecret: String,
    private val authCode: String,
    private val shouldClearToken: Boolean,
  ) {
    suspend fun run() {
      withContext(Dispatchers.Main) {
        fetchLoginResult(
          callback = callback,
          loginType = loginType,
          token = token,
        )
      }

      // The network request runs off the main thread, and its result carries over into the final
      // step.
      val requestTokenResult =
        withContext(Dispatchers.IO) {
          authService.requestToken(
            clientId = clientId,
            clientSecret = clientSecret,
            authCode = authCode,
            accessToken = tokenProvider.accessToken(),
          )
        }

      withContext(Dispatchers.Main) {
        completeLogin(
          requestTokenResult = requestTokenResult,
          context = context,
          loginType = loginType,
          callback = callback,
          loginResult = loginResult,
          token = token,
          shouldClearToken = shouldClearToken,
        )
      }
    }
  }
