/*
 * Runs one login round across dispatchers. The session check and the response handling run on the
 * main dispatcher, and the login request runs on the IO dispatcher between them.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginFlowLambda(callback: NaverLoginConnectionCallBack, loginType: LoginType, userId: String, request: LoginRepository, apiKey: String, serviceName: String, state: String, stateGenerator: NidLoginEntryPoint, loginResult: LoginResult, context: Context) {
    withContext(Dispatchers.Main) { checkSession(callback, loginType, userId) }
    // Each withContext suspends until its block finishes, so the response step starts only once
    // this network result is ready.
    val response = withContext(Dispatchers.IO) { loginRequest(request, apiKey, serviceName, state, stateGenerator) }
    withContext(Dispatchers.Main) { processLoginResponse(response, loginResult, context, userId, loginType, callback) }
}
