/*
 * Deletes the tokens of each listed id. After that, if a login is still active, it logs that
 * account out and clears its stored login state; otherwise it only refreshes the simple-login id
 * list.
 */
package unnamed

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.utils.NidTimestamp

suspend fun logoutCoroutine2(
    idList: List<String>,
    viewModel: NidSimpleLoginModalViewModel,
    statistics: LoginRequestReasonForStatistics,
    userId: String
) {
    for (id in idList) {
        // A missing token or secret for an id skips only that id; later ids and the logout below
        // still run.
        val token = NidAccountManager.getToken(id) ?: continue
        val tokenSecret = NidAccountManager.getTokenSecret(id) ?: continue

        // The local account is removed before the server token deletion, and the deletion result
        // is only logged.
        viewModel.removeAccount.repository.removeAccount(id)

        val deleteTokenResult = viewModel.deleteToken.execute(token, tokenSecret, userId)
        NidLog.d(
            "NidSimpleLoginModalViewModel",
            "deleteToken : $deleteTokenResult"
        )
    }

    if (NidLoginManager.isLoggedIn()) {
        val id = NidLoginManager.getEffectiveId()
        AccountCleaner.clearAccount(NidAppContext.ctx, id)

        NidCookieManager.getInstance().removeNidCookie()

        NidLoginPreferenceManager.setLastLoginData("", LoginType.NONE)

        val loginResult = viewModel.getLogoutResult.execute(statistics)

        NidLog.d(
            "NidSimpleLoginModalViewModel",
            "logoutResult : $loginResult"
        )


        val resultCode = loginResult.resultCode
        val resultMessage = loginResult.resultMessage
        // A logout response that lacks a code or a message returns early. By then the account and
        // cookie are already cleared, but the login status, the preferences and the completion
        // flag stay unchanged.
        if (resultCode == null || resultMessage == null) {
            return
        }

        viewModel.logoutPostProcessAssociatedWithCredentials.loginStatusStore.setLoginStatus(LoginStatus.NONE)

        NidLoginPreferenceManager.setNidLoginResult(
            resultCode,
            resultMessage
        )
        NidLoginPreferenceManager.lastLoginSuccessId = ""
        NidLoginPreferenceManager.lastLoginSuccessTimestamp = NidTimestamp.current()

        // The NID cookie is removed a second time, after the logout request and the preference
        // updates.
        NidCookieManager.getInstance().removeNidCookie()

        NidLoginPreferenceManager.accountInfoEffectiveId = null
        NidLoginPreferenceManager.accountInfoNaverFullId = null

        AccountCleaner.clearAll(NidAppContext.ctx)

        // This is set last, so observers see completion only after every preference and account
        // store has been cleared.
        viewModel._isLogoutCompleted.value = true
    } else {
        viewModel.fetchSimpleLoginIdList()
    }
}
