/*
 * Sends the second authentication request on the IO dispatcher, then stores the body (or the error
 * body, if there is no body) and the headers in a ResponseData on result, and post-processes
 * result. Failures are not thrown to the caller.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.api.NidApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
internal suspend fun authenticate2nd(
    result: LoginResult,
    context: Context,
    call: Boolean,
    sessionId: String,
    loginType: LoginType,
    api: NidApi,
    str1: String,
    str2: String,
    str3: String
) {
    // Any Throwable from the request, from reading the body or from processAfterLogin lands in the
    // catch, so the function returns normally and the failure is mapped onto result.
    try {
        val response = withContext(Dispatchers.IO) {
            api.auth2nd(str1, str2, str3)
        }
        // Fall back to the error body when the call returned no body
        val bodyString = if (response.body() != null) {
            response.body()?.string()
        } else {
            response.errorBody()?.string()
        }

        val responseData = ResponseData().apply { setContent(bodyString, response.headers().toMultimap()) }
        result.apply {
            this.responseData = responseData
        }
        NidRepository.getTag()
        // The second argument is the negation of call, so call = true passes false here.
        result.processAfterLogin(context, !call, false, sessionId, loginType)
    } catch (th: Throwable) {
        NidRepository.mapExceptionToLoginResult(result, th)
    }

}
