/*
 * Completes an SNS login from an identity-provider result Intent, using the same stage sequence as
 * the modal's ID/password login, all in the caller's coroutine context. The login type is fixed to
 * SNS_LOGIN, and there are no passkey flag updates. Wherever that flow passes an access token,
 * this one passes an empty string.
 */
package unnamed

import android.content.Intent
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.ui.viewmodel.NidLoginModalViewModel

private suspend fun SnsLoginCoroutine(
    viewModel: NidLoginModalViewModel,
    callback: Callback2,
    handlePasskeyResult: Boolean,
    data: Intent,
    showWebView: Boolean,
    statisticsKey: String,
) {
    if (!viewModel.isNetworkConnected()) return

    val loginType = LoginType.SNS_LOGIN
    viewModel.processBeforeLoginByLoginType.processLoginBeforeToken("", loginType, callback)

    // handlePasskeyResult, the Intent, showWebView and statisticsKey go straight to
    // loginByIdpIntent.
    val result =
        viewModel.getLoginResultAndToken.loginByIdpIntent(
            "",
            handlePasskeyResult,
            data,
            showWebView,
            statisticsKey
        )

    val userInfo = result.userInfo
    val resultRsaKey = result.rsaKey
    val loginInfo = result.loginInfo

    NidLog.d("NidLoginModalViewModel", "userInfo : $userInfo")
    NidLog.d("NidLoginModalViewModel", "loginInfo : $loginInfo")
    NidLog.d("NidLoginModalViewModel", "oauth : " + result.oauth)
    NidLog.d("NidLoginModalViewModel", "rsaKey : $resultRsaKey")

    if (result.hasError()) {
        viewModel.showUnknownErrorMessage()
        return
    }

    // Null user or login info ends the flow silently; only an error result shows a message.
    if (userInfo == null) return
    if (loginInfo == null) return

    viewModel.loginProcessAssociatedWithID.processLoginAfterLoginToken(userInfo)

    RsaUtil.store(resultRsaKey)

    // The first flag is always true here, unlike the ID/password flow, which passes the inverse of
    // restoreId.
    viewModel.loginProcessAssociatedWithCredentials.processLoginAfterGetLoginInfo(true, loginType, userInfo, loginInfo)

    viewModel.loginProcessAssociatedWithOAuth.processLoginAfterLoadUserInfo(
        "",
        loginType,
        loginInfo,
        userInfo,
        result.oauth
    )

    viewModel.processAfterLoginByLoginType.processLoginAfterAnyLoginType("", loginType, loginInfo, userInfo, callback)

    viewModel.afterLogin(loginType, loginInfo)
}
