/*
 * Runs an ID/password login for a NaverLoginConnectionCallBack. The start notice goes out on the
 * main dispatcher with the login type and access token. loginByIdPassword then runs on the IO
 * dispatcher with the entry point. The finish notice, back on the main dispatcher, receives the
 * result together with the context, type, loginResult, token and showWebView flag.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import android.content.Context
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun NaverLoginConnectionCoroutine(
    viewModel: LoginRepository,
    repository: NidLoginEntryPoint,
    context: Context,
    loginType: LoginType,
    callback: NaverLoginConnectionCallBack,
    loginResult: LoginResult,
    accessToken: String,
    userId: String,
    password: String,
    encryptedPassword: String,
    showWebView: Boolean,
) {
    withContext(Dispatchers.Main) {
        notifyLoginStarted(callback, loginType, accessToken)
    }

    // accessToken is not passed to the login call; it only reaches the two notices.
    val result = withContext(Dispatchers.IO) {
        viewModel.loginByIdPassword(
            userId,
            password,
            encryptedPassword,
            repository
        )
    }

    withContext(Dispatchers.Main) {
        notifyLoginFinished(
            result,
            context,
            loginType,
            callback,
            loginResult,
            accessToken,
            showWebView
        )
    }
}
