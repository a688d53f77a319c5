/*
 * Drives a GET_TOKEN login through the modal view model. It checks connectivity, runs the
 * pre-login step and requests the login result. It then passes the user, login, RSA key and OAuth
 * data through the view model's processors in a fixed order before afterLogin. An error result
 * shows an unknown-error message, and a result without user or login info stops with no further
 * step.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.ui.viewmodel.NidLoginModalViewModel

internal suspend fun loginFlow(
    viewModel: NidLoginModalViewModel,
    loginEventSink: Callback2,
    loginParams: VerifyCredentialResult,
    loginCallback: NidLoginEntryPoint
) {
    // When offline the function returns before any request is made.
    if (!viewModel.isNetworkConnected()) return
    val loginType = LoginType.GET_TOKEN
    viewModel.processBeforeLoginByLoginType.processBefore("", loginType, loginEventSink)
    val result = viewModel.getLoginResultAndToken.requestLoginResult("", loginParams, loginCallback)
    val loginInfo = result.loginInfo
    val userInfo = result.userInfo
    val rsaKey = result.rsaKey
    NidLog.d("NidLoginModalViewModel", "userInfo : $userInfo")
    NidLog.d("NidLoginModalViewModel", "loginInfo : $loginInfo")
    NidLog.d("NidLoginModalViewModel", "oauth : ${result.oauth}")
    NidLog.d("NidLoginModalViewModel", "rsaKey : $rsaKey")
    if (result.isError()) {
        viewModel.showUnknownErrorMessage()
        return
    }
    if (userInfo == null || loginInfo == null) return
    // A failed login status marks the passkey auth record false, but processing still continues
    // through every later step.
    if (!loginInfo.status.isLoginSuccess()) viewModel.managePasskeyAuthRecord.updateRecord(false)
    viewModel.loginProcessAssociatedWithID.processId(userInfo)
    viewModel.loginProcessAssociatedWithRSAKey.javaClass
    RsaKeyUtil.processRsaKey(rsaKey)
    viewModel.loginProcessAssociatedWithCredentials.processCredentials(true, loginType, userInfo, loginInfo)
    viewModel.loginProcessAssociatedWithOAuth.processOAuth("", loginType, loginInfo, userInfo, result.oauth)
    viewModel.processAfterLoginByLoginType.processAfter("", loginType, loginInfo, userInfo, loginEventSink)
    viewModel.afterLogin(loginType, loginInfo)
}
