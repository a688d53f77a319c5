/*
 * Runs one token login through NidLoginViewModel. It checks the data connection, sets a loading
 * message, tracks the attempt, then calls loginByIdPassword with the constructor values. An error
 * ends with postExceptionalError. A complete result saves the user info, RSA key and login cookie,
 * updates the web view and login state repositories, and finally passes the result to the view
 * model. A result that has no error but lacks userInfo or loginInfo stops without any of these
 * saving steps.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType

internal class LoginViewModelLoginJob(
    private val viewModel: NidLoginViewModel,
    private val clientId: String,
    private val callback: Callback2,
    private val accessToken: String,
    private val refreshToken: String,
    private val sessionKey: String,
    private val saveFlag: Boolean,
    private val autoLogin: Boolean,
    private val loginListener: NidLoginEntryPoint,
) {

    suspend fun invokeSuspend() {
        val loadingState = viewModel.loadingState
        val authResultHolder = viewModel.authResultHolder
        // Without a data connection, the job returns before resetting the failure flag, tracking
        // or sending a request.
        if (!viewModel.checkDataConnection()) return

        // Clears the failure flag before the request. Below, it is cleared again only when the
        // login status reports success.
        authResultHolder.update(isFail = false)

        val loginType = LoginType.GET_TOKEN

        if (LoginType.GET_TOKEN_NOCOOKIE == loginType)
            loadingState.value = StringResourceIds.nloginglobal_adding_token
        else
            loadingState.value = StringResourceIds.nloginglobal_signin_signing_in

        viewModel.loginTracker.logLogin(clientId, loginType, callback)
        val result = viewModel.authRepository.loginByIdPassword(
            clientId = clientId,
            id = accessToken,
            pw = viewModel.passkeyUseCase.getRsaKey(),
            rsaKey = refreshToken,
            ticket = sessionKey,
            signUrl = null,
            withCookie = saveFlag,
            doRandom = autoLogin,
            loginListener = loginListener
        )
        val userInfo = result.userInfo
        val loginInfo = result.loginInfo
        val rsaKey = result.rsaKey

        // All four result parts are logged before any check, so they also appear for errors and
        // incomplete results.
        logStateInfo(result)

        if (result.hasError()) {
            viewModel.postExceptionalError()
            return
        }
        // An error-free result missing either info object returns here, leaving nothing stored and
        // never reaching either handleLoginResult call.
        if (userInfo == null || loginInfo == null) return

        if (loginInfo.status.isLoginSuccess) {
            authResultHolder.update(isFail = false)
        }

        viewModel.deviceRepository.saveUserInfo(userInfo)
        RsaUtil.store(rsaKey)
        // The first argument is the negation of saveFlag, while loginByIdPassword above received
        // saveFlag itself as withCookie.
        viewModel.cookieStore.saveLogin(!saveFlag, loginType, userInfo, loginInfo)

        viewModel.webViewRepository.update(
            clientId = clientId,
            loginType = loginType,
            loginInfo = loginInfo,
            userInfo = userInfo,
            oauth = result.oauth
        )

        viewModel.loginStateRepository.handleLoginResult(
            clientId = clientId,
            loginType = loginType,
            loginInfo = loginInfo,
            userInfo = userInfo,
            callback = callback
        )

        // clientId is passed here as the accessToken argument.
        viewModel.handleLoginResult(
            accessToken = clientId,
            type = loginType,
            userInfo = userInfo,
            loginInfo = loginInfo
        )
    }

    private fun logStateInfo(result: LoginResult) {
        NidLog.d("NidLoginViewModel", "result.loginInfo : ${result.loginInfo}")
        NidLog.d("NidLoginViewModel", "result.userInfo : ${result.userInfo}")
        NidLog.d("NidLoginViewModel", "result.oauth : ${result.oauth}")
        NidLog.d("NidLoginViewModel", "result.rsaKey : ${result.rsaKey}")
    }

}
