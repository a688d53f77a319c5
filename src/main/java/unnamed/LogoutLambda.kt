/*
 * Runs a logout as a suspending block: local account data, the NID cookie and the last-login
 * record are cleared before the view model's logout use case runs. Only a result with both
 * credentials and login info triggers the full reset and sets the completion flag.
 */
package unnamed

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.utils.NidTimestamp

import kotlinx.coroutines.CoroutineScope

internal class LogoutLambda(
    val logoutContext: MainActivity, val viewModel: NidSimpleLoginModalViewModel, val reason: LoginRequestReasonForStatistics
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = logoutContext.context
        AccountCleaner.clearAccount(context, NidLoginManager.getEffectiveId())
        NidCookieManager.getInstance().removeNidCookie()
        val lastLoginType = LoginType.NONE
        NidLoginPreferenceManager.setLastLoginData("", lastLoginType)
        // The local cleanup above has already happened, whatever this call returns.
        val logoutData = viewModel.getLogoutResult.execute(reason)
        NidLog.d("NidSimpleLoginModalViewModel", "logoutResult : $logoutData")
        val credentials = logoutData.credentials
        // If either credentials or loginInfo is null, nothing more happens and _isLogoutCompleted
        // is never set.
        if (credentials != null) {
            val loginInfo = logoutData.loginInfo
            if (loginInfo != null) {
                viewModel.logoutPostProcessAssociatedWithCredentials.statusStore.setStatus(LoginStatus.NONE)
                NidLoginPreferenceManager.setNidLoginResult(credentials, loginInfo)
                NidLoginPreferenceManager.lastLoginSuccessId = ""
                NidLoginPreferenceManager.lastLoginSuccessTimestamp = NidTimestamp.current()
                NidCookieManager.getInstance().removeNidCookie()
                NidLoginPreferenceManager.accountInfoEffectiveId = null
                NidLoginPreferenceManager.accountInfoNaverFullId = null
                AccountCleaner.clearAllAccounts(context)
                // Setting this flag last means observers react only after all stored state above
                // has been reset.
                viewModel._isLogoutCompleted.setValue(true)
                return
            }
        }
    }
}
