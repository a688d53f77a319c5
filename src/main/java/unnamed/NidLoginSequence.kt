/*
 * Runs a passkey login after checking connectivity. It marks the login start, asks the auth
 * repository to log in with the passkey request and entry point, and logs the response parts. If
 * the response has no exception and carries both user and login info, it stores the user, RSA key,
 * cookies and web session. It then hands the result to the login-state repository and to the view
 * model's result handler.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType

class NidLoginSequence(
    private val viewModel: LoginViewModel,
    private val callback: Callback2,
    private val clientRequest: VerifyCredentialResult,
    private val loginParams: NidLoginEntryPoint
) {

    suspend fun run() {
        // Without a data connection nothing starts, so onLoginStart is never called.
        if (!LoginViewModel.checkDataConnection(viewModel)) return

        val loginType = LoginType.GET_TOKEN
        val token = ""
        viewModel.loginRepository.onLoginStart(token, loginType, callback)

        val response = viewModel.authRepository.loginByPasskey(
            id = token,
            params = clientRequest,
            loginParams = loginParams
        )

        val profile = response.userInfo
        val rsaKey = response.rsaKey
        val auth = response.loginInfo

        NidLog.d("NidLoginViewModel", "userInfo : $profile")
        NidLog.d("NidLoginViewModel", "loginInfo : $auth")
        NidLog.d("NidLoginViewModel", "oauth : ${response.oauth}")
        NidLog.d("NidLoginViewModel", "rsaKey : $rsaKey")

        // An exception in the response posts a generic error and skips every storing step below.
        if (response.hasException()) {
            LoginViewModel.postExceptionalError(viewModel)
            return
        }

        // A response missing user info or login info returns silently, without posting an error.
        if (profile == null || auth == null) return

        // A failed login result is recorded but does not stop the flow: the user info, key,
        // cookies and session below are still saved.
        if (!auth.loginResult.isLoginSuccess) {
            viewModel.authResultHolder.setSuccess(false)
        }
        viewModel.deviceRepository.saveUserInfo(profile)

        RsaUtil.saveKey(rsaKey)

        viewModel.cookieStore.updateCookies(success = true, loginType, profile, auth)
        viewModel.webViewRepository.updateSession(token, loginType, auth, profile, response.oauth)
        viewModel.loginStateRepository.applyLoginResult(
            entryPoint = token, method = LoginType.GET_TOKEN, authResult = auth, profile = profile,
            callback = callback
        )

        LoginViewModel.handleLoginResult(
            viewModel = viewModel,
            entryPoint = token,
            loginType = LoginType.GET_TOKEN,
            userInfo = profile,
            loginInfo = auth
        )
    }
}
