/*
 * Runs one login round trip in three steps, one after another. First the LoadStoredIdCoroutine
 * block runs on the main dispatcher with the callback. Next the SendRequestContinuation block runs
 * on the IO dispatcher with the repository, keys and timing values. Last, its result goes to the
 * LoginResultCallbackCoroutine block on main. Each withContext suspends until its block completes,
 * so the steps never overlap and the last one always sees the request's result.
 */
package unnamed

import android.content.Context

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginResultCoroutine2(
    mCallBack: CommonConnectionCallBack?,
    mRepository: LoginRepository,
    consumerKey: String,
    consumerSecret: String,
    mLoginRequestTime: Long,
    mLoginResponseTime: Long,
    consumerVersion: String,
    loginRequestData: String,
    extraData: String,
    responseData: ResponseData,
    loginResult: LoginResult,
    ctx: Context
) {
    withContext(Dispatchers.Main, LoadStoredIdCoroutine(mCallBack, null, 1))
    // Send the request through the repository
    val response2 = withContext(
        Dispatchers.IO,
        SendRequestContinuation(mRepository, consumerKey, consumerSecret, mLoginRequestTime, mLoginResponseTime, consumerVersion, loginRequestData, extraData, null)
    )
    withContext(Dispatchers.Main, LoginResultCallbackCoroutine(response2, responseData, loginResult, ctx, mCallBack, null))
}
