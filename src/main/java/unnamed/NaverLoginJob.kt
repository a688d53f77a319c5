/*
 * Performs an SNS login through an identity provider by calling loginByIdpAccessToken with the
 * constructor's IDP type, client credentials, save flag and extra data. It follows the same order
 * as the token login job: connection check, tracking, request, logging and error handling. It then
 * saves the user info, RSA key and cookie, updates the web view and login state, and notifies the
 * view model. Unlike that job, it sets no loading state or failure flag and passes true as
 * withCookie.
 */
package unnamed

import com.navercorp.nid.idp.domain.vo.NidIDPType
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType

internal class NaverLoginJob(
    private val viewModel: NidLoginViewModel,
    private val callback: Callback2,
    private val idpType: NidIDPType,
    private val clientId: String,
    private val clientSecret: String,
    private val redirectUrl: String,
    private val state: String,
    private val saveFlag: Boolean,
    private val extra: String,
) {

    suspend fun invokeSuspend() {
        if (!viewModel.checkDataConnection()) return
        val loginType = LoginType.SNS_LOGIN
        val accessToken = ""
        viewModel.loginTracker.logLogin(accessToken, loginType, callback)
        // redirectUrl and state are carried in the appVer and osVer parameters of this request.
        val result = viewModel.authRepository.loginByIdpAccessToken(
            idpType = idpType,
            clientId = clientId,
            clientSecret = clientSecret,
            appVer = redirectUrl,
            osVer = state,
            saveFlag = saveFlag,
            extra = extra,
        )
        val userInfo = result.userInfo
        val rsaKey = result.rsaKey
        val loginInfo = result.loginInfo

        logStateInfo(result)

        if (result.hasError()) {
            viewModel.postExceptionalError()
            return
        }

        // An error-free result missing either userInfo or loginInfo ends the job before anything
        // is stored or any callback is handled.
        if (userInfo == null || loginInfo == null) return

        viewModel.deviceRepository.saveUserInfo(userInfo)
        RsaUtil.store(rsaKey)
        viewModel.cookieStore.saveLogin(
            withCookie = true,
            type = loginType,
            userInfo = userInfo,
            loginInfo = loginInfo,
        )

        viewModel.webViewRepository.update(
            clientId = accessToken,
            loginType = loginType,
            loginInfo = loginInfo,
            userInfo = userInfo,
            oauth = result.oauth,
        )

        viewModel.loginStateRepository.handleLoginResult(
            clientId = accessToken,
            loginType = loginType,
            loginInfo = loginInfo,
            userInfo = userInfo,
            callback = callback,
        )

        viewModel.handleLoginResult(
            accessToken = accessToken,
            type = loginType,
            userInfo = userInfo,
            loginInfo = loginInfo,
        )
    }

    private fun logStateInfo(result: LoginResult) {
        NidLog.d("NidLoginViewModel", "userInfo : ${result.userInfo}")
        NidLog.d("NidLoginViewModel", "loginInfo : ${result.loginInfo}")
        NidLog.d("NidLoginViewModel", "oauth : ${result.oauth}")
        NidLog.d("NidLoginViewModel", "rsaKey : ${result.rsaKey}")
    }

}
