/*
 * Drives an ID/password login for the login modal as a fixed sequence of view-model stages, all in
 * the caller's coroutine context with no dispatcher switches. It returns early in three cases:
 * when offline, when the result has an error (after showing a message), or when user or login info
 * is null. Otherwise it passes userInfo and loginInfo through the ID, credential, OAuth and
 * per-type post-processing stages. It stores the returned RSA key and finishes with afterLogin.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.ui.viewmodel.NidLoginModalViewModel

private suspend fun LoginModalLoginCoroutine(
    viewModel: NidLoginModalViewModel,
    restoreId: Boolean,
    accessToken: String,
    callback: Callback2,
    userId: String,
    password: String,
    encryptedPassword: String,
    statistics: LoginRequestReasonForStatistics,
    showWebView: Boolean,
    repository: NidLoginEntryPoint,
) {
    if (!viewModel.isNetworkConnected()) {
        return
    }

    viewModel.managePasskeyAuthRecord.updatePasskeyAuthEnabledValue(false)

    // When restoreId is true, GET_TOKEN_NOCOOKIE is chosen, and this same type goes to every later
    // stage that takes a login type.
    val loginType = if (restoreId) LoginType.GET_TOKEN_NOCOOKIE else LoginType.GET_TOKEN

    viewModel.processBeforeLoginByLoginType.processLoginBeforeToken(accessToken, loginType, callback)

    val rsaKey = viewModel.loadNidRSAKey()

    val result =
        viewModel.getLoginResultAndToken.loginByIdPassword(
            accessToken, userId, rsaKey,
            password, encryptedPassword, statistics,
            restoreId, showWebView, repository
        )

    val loginInfo = result.loginInfo
    val resultRsaKey = result.rsaKey
    val userInfo = result.userInfo

    NidLog.d("NidLoginModalViewModel", "result.loginInfo : $loginInfo")
    NidLog.d("NidLoginModalViewModel", "result.userInfo : $userInfo")
    NidLog.d("NidLoginModalViewModel", "result.oauth : " + result.oauth)
    NidLog.d("NidLoginModalViewModel", "result.rsaKey : $resultRsaKey")

    if (result.hasError()) {
        viewModel.showUnknownErrorMessage()
        return
    }

    // Null user or login info ends the flow without any message, unlike the error branch above.
    if (userInfo == null) return
    if (loginInfo == null) return

    if (loginInfo.status.isLoginSuccess) {
        viewModel.managePasskeyAuthRecord.updatePasskeyAuthEnabledValue(false)
    }

    viewModel.loginProcessAssociatedWithID.processLoginAfterLoginToken(userInfo)

    // The key from the result is stored before the credential stage runs.
    RsaUtil.store(resultRsaKey)

    // The first flag is the inverse of restoreId, so it is false when restoring.
    viewModel.loginProcessAssociatedWithCredentials.processLoginAfterGetLoginInfo(
        !restoreId, loginType, userInfo, loginInfo
    )

    viewModel.loginProcessAssociatedWithOAuth.processLoginAfterLoadUserInfo(
        accessToken, loginType, loginInfo, userInfo, result.oauth
    )

    viewModel.processAfterLoginByLoginType.processLoginAfterAnyLoginType(
        accessToken, loginType, loginInfo, userInfo, callback
    )

    viewModel.afterLogin(
        loginType = loginType,
        loginResult = loginInfo,
    )
}
