/*
 * Finishes a logout by post-processing the LoginResult first. It then passes the result to the
 * optional callback with a null first argument, so listeners see the processed state.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult

internal suspend fun notifyLoginResult(
    result: LoginResult,
    context: Context?,
    isCallBackSuccessIfNoAccessToken: Boolean,
    sessionHash: String?,
    connectionCallBack: NaverLoginConnectionCallBack?,
) {
    result.processAfterLogout(context, true, isCallBackSuccessIfNoAccessToken, sessionHash, null)
    connectionCallBack?.onResult(null, sessionHash, result)
}
