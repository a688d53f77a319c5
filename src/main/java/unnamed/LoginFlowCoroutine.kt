/*
 * Runs one login round strictly in order: client info is set up on the main thread, tokens are
 * fetched on the IO dispatcher, and the response then goes to processResponse back on the main
 * thread.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loginFlowCoroutine(
    listener: NaverLoginConnectionCallBack, loginType: LoginType, clientSecret: String,
    loginRepository: LoginRepository,
    id: String,
    pw: String,
    clientId: String,
    tokenRequest: NidLoginEntryPoint,
    loginResult: LoginResult,
    applicationContext: Context
) {
    withContext(Dispatchers.Main) {
        ClientInfoUtils.initClientInfo(listener, loginType, clientSecret)
    }
    // withContext returns the block's value, which carries the fetched response out of the IO step
    // and into the main-thread step.
    val response = withContext(Dispatchers.IO) {
        loginRepository.fetchTokens(id, pw, clientId, tokenRequest)
    }

    withContext(Dispatchers.Main) {
        processResponse(response, loginResult, applicationContext, clientSecret, loginType, listener)
    }
}
