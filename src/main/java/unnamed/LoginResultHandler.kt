/*
 * Acts on a finished login. A success updates the stored confident-id flags and the last
 * simple-login id, while an OAUTH_FAULT on an auto-login type invalidates that account's token.
 * handleLoginResult picks the account id, sends it to the success or failure helper, and then
 * calls the callback when the login type saves results. The repository is used only for the
 * SNS-login confident-id lookup.
 */
package unnamed

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult.LoginResultType
import com.navercorp.nid.preference.NidLoginPreferenceManager

/**
 * 로그인 결과 처리 클래스
 */
class LoginResultHandler(private val repository: AccountRemover) {

    /**
     * 로그인 결과 처리
     */
    suspend fun handleLoginResult(
        naverAccountId: String,
        loginType: LoginType,
        info: LoginInfo,
        credentials: LoginCredentials,
        callback: Callback
    ) {
        // Falls back to naverAccountId when the credentials carry no user id; both helpers act on
        // this id.
        val executedAccountId = if (credentials.userId.isEmpty()) naverAccountId else credentials.userId

        if (info.resultType.isLoginSuccess) {
            handleSuccessfulLogin(credentials, loginType, executedAccountId)
        } else if (info.hasData()) {
            handleLoginFailure(loginType, info.resultType, executedAccountId)
        }

        // Runs whatever the outcome, after the success or failure handling has finished.
        if (loginType.isSaveResult) {
            callback.onComplete()
        }

        if (info.resultType.isLoginSuccess && loginType != LoginType.BS_TOKEN_LOGIN) {
            NidLoginManager
        }
    }

    private suspend fun handleSuccessfulLogin(
        credentials: LoginCredentials,
        loginType: LoginType,
        executedAccountId: String
    ) {
        // Only simple-login types reach the updates below; other successful logins change nothing
        // here.
        if (loginType.isSimpleLogin) {
            if (credentials.confidentId != null) {
                NidAccountManager.setHasConfidentId(
                    NidAppContext.ctx,
                    credentials.userId,
                    true,
                    credentials.confidentId,
                    NidAccountManager.getAccountCount() > 0
                )
            }

            val list = NidAccountManager.getAccountList()

            if (LoginType.SNS_LOGIN == loginType && list.isNotEmpty()) {
                val idList = list.joinToString(",")
                
                val response = repository.remoteDataSource.fetchConfidentIds(idList)
                val apiIdList = response.idList

                // Every stored account starts as "n", and each id the server returns that is
                // already in the map becomes "y". Unknown ids are ignored: accounts [a, b] with a
                // server list [b, c] give {a=n, b=y}.
                val hasConfidentIdMap = LinkedHashMap<String, String>()
                list.forEach { id ->
                    hasConfidentIdMap[id] = "n"
                }

                apiIdList.forEach { id ->
                    if (hasConfidentIdMap[id] != null) {
                        hasConfidentIdMap[id] = "y"
                    }
                }

                NidAccountManager.setHasConfidentId(NidAppContext.ctx, HashMap(hasConfidentIdMap))
            }

            if (LoginType.GET_TOKEN == loginType || LoginType.TOKEN == loginType) {
                NidLoginPreferenceManager.lastSuccessSimpleId = executedAccountId
            }
        }
    }

    private suspend fun handleLoginFailure(
        loginType: LoginType,
        resultType: LoginResultType,
        executedAccountId: String
    ) {
        if (loginType.isAutoLogin) {
            // Other failure types, and any failure on a non-auto-login type, leave the account
            // untouched.
            if (LoginResultType.OAUTH_FAULT == resultType) {
                NidAccountManager.invalidateToken(executedAccountId)
            }
        }
    }
}
