/*
 * Implements LoginLocalDataSource by mapping each call onto the IDPPreferenceManager and
 * NidLoginPreferenceManager preference stores and onto the Android AccountManager through
 * NidAccountManager. Most methods read or write one stored field, so setters and getters pair by
 * field rather than by name. For example, setLoginReason writes lastTryIdProvider, which
 * getEncryptedToken reads back. removeAccount is the only suspending method, and it chooses
 * between explicit removal and asynchronous removal. Only removeAccount and saveCredentials catch
 * failures.
 */
package com.navercorp.nid.login.data.local

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.AccountDefine
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.idp.IDPPreferenceManager
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginFailType
import com.navercorp.nid.login.domain.datasource.LoginLocalDataSource
import com.navercorp.nid.login.domain.vo.NidLoginInfo
import com.navercorp.nid.login.domain.vo.NidRSAKey
import com.navercorp.nid.login.domain.vo.NidUserInfo
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.NidSystemInfo
import com.navercorp.nid.utils.NidTimestamp
import gen.base_module.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NaverLoginLocalDataSource : LoginLocalDataSource {

    override fun setLoginReason(loginReason: String) {
        IDPPreferenceManager.lastTryIdProvider = loginReason
    }

    override fun setSessionKey(sessionKey: String?) {
        IDPPreferenceManager.lastTryAccessToken = sessionKey
    }

    override fun setEncryptedId(encryptedId: String) {
        // The value is not stored; it is passed to NidAccountManager.invalidateToken.
        NidAccountManager.invalidateToken(encryptedId)
    }

    override fun setDeviceId(deviceId: String?) {
        // getSimpleLoginId reads this value back.
        IDPPreferenceManager.lastTryUserId = deviceId
    }

    override fun setUserId(userId: String) {
        // Records both the id and the current time of the last successful login.
        NidLoginPreferenceManager.lastLoginSuccessId = userId
        NidLoginPreferenceManager.lastLoginSuccessTimestamp = 
            NidTimestamp.current()
        
    }

    override fun clearLoginInfo() {
        NidLoginPreferenceManager.accountInfoNaverFullId = null
    }

    override suspend fun removeAccount(naverFullId: String) {
        // The current app counts as the authenticator when its application name equals the
        // authenticator package name reported by NidAccountManager.
        var isAuthenticatorApp = false

        val context = NidAppContext.ctx
        val authenticatorPackageName =
            NidAccountManager.getAuthenticatorPackageName(context)
        val applicationName = AppUtil.getApplicationName(context)
        if (applicationName == authenticatorPackageName) {
            isAuthenticatorApp = true
        }

        val accountManager = AccountManager.get(context)
        val account = Account(naverFullId, AccountDefine.ACCOUNT_TYPE)

        // When battery optimization is on and this app is not the authenticator,
        // removeAccountExplicitly removes the account at once. Otherwise removal goes through the
        // future returned by removeAccount.
        if (NidSystemInfo.isBatteryOptimization() && !isAuthenticatorApp) {
            accountManager.removeAccountExplicitly(account)
        } else {
            val future =
                accountManager.removeAccount(account, null, null, null)
            // Reading future.result blocks until removal finishes, so it is done on the IO
            // dispatcher rather than on the caller's thread.
            withContext(Dispatchers.IO) {
                try {
                    future.result
                } catch (t: Throwable) {
                    // A CancellationException is rethrown so coroutine cancellation still
                    // propagates. Only an AuthenticatorException triggers the explicit-removal
                    // fallback, and the error is still reported after that fallback.
                    if (t is CancellationException) throw t
                    if (t is AuthenticatorException) {
                        accountManager.removeAccountExplicitly(account)
                    }
                    NidNelo.error(
                        TAG, t,
                        "accountManager.removeAccount(account, null, null, null) failed"
                    )
                }
            }
        }
    }

    override fun clearCredentials() {
        // Clears the SSO flag only when it is set, so nothing is written when it is already false.
        if (NidLoginPreferenceManager.needSSOLogin) {
            NidLoginPreferenceManager.needSSOLogin = false
        }
    }

    override fun clearUserId() {
        NidLoginPreferenceManager.accountInfoEffectiveId = null
    }

    override fun setLoginFailType(loginFailType: LoginFailType) {
        NidLoginPreferenceManager.lastLoginFailed = loginFailType
    }

    override fun saveRequestParams(extraParams: Map<String, String>) {
        // The map is copied into a new HashMap before it is handed to NidAccountManager.
        NidAccountManager.setHasConfidentId(
            NidAppContext.ctx,
            HashMap(extraParams)
        )
    }

    override fun saveCredentials(
        naverFullId: String,
        encryptedId: String,
        encryptedToken: String
    ) {
        val context = NidAppContext.ctx
        // Failures while registering the account are caught here. A SecurityException shows a
        // toast naming the authenticator app, and any other failure is dropped without notice.
        val result = runCatching {
            NidAccountManager.setAccountOnManager(
                context,
                naverFullId,
                encryptedId,
                encryptedToken
            )
        }

        result.onFailure {
            when (it) {
                is SecurityException -> {
                    NidAppContext.toast(
                        String.format(
                            context.getString(R.string.nid_simple_id_security_exception),
                            NidAccountManager.getAuthenticatorAppName(context)
                        )
                    )
                }
            }
        }
    }

    override fun getAccountList(): ArrayList<String> {
        // A null list from NidAccountManager becomes an empty list, so callers never get null.
        return NidAccountManager.getAccountList() ?: arrayListOf()
    }

    override fun saveIdAndLoginType(id: String, loginType: LoginType) {
        NidLoginPreferenceManager.setLastLoginData(id, loginType)
    }

    override fun getSimpleLoginId(): String? {
        return IDPPreferenceManager.lastTryUserId
    }

    override fun getEncryptedToken(): String? {
        // Returns the value written by setLoginReason.
        return IDPPreferenceManager.lastTryIdProvider
    }

    override fun getAccessToken(): String? {
        // Returns the value written by setSessionKey.
        return IDPPreferenceManager.lastTryAccessToken
    }

    override fun getLoginType(): LoginType {
        return NidLoginPreferenceManager.lastTryLoginType
    }

    override fun saveNidTokenPair(accessToken: String, refreshToken: String) {
        // The last argument is true when at least one account is registered.
        NidAccountManager.setHasConfidentId(
            NidAppContext.ctx,
            accessToken,
            true,
            refreshToken,
            NidAccountManager.getAccountCount() > 0
        )
    }

    override fun saveRid(rid: String) {
        NidLoginPreferenceManager.lastTrySimpleId = rid
    }

    override fun saveRidOfEmail(rid: String) {
        NidLoginPreferenceManager.lastSuccessSimpleId = rid
    }

    override fun clearLoginFailType() {
        // Writes the current time to lastReqRefreshTime and leaves lastLoginFailed unchanged.
        NidLoginPreferenceManager.lastReqRefreshTime = NidTimestamp.current()
    }

    override fun isLoggedIn(): Boolean {
        // The logged-in state is whatever NidLoginPreferenceManager.isSameLoginEnv reports.
        return NidLoginPreferenceManager.isSameLoginEnv
    }

    override fun saveLoginState(
        userInfo: NidUserInfo,
        loginIdInfo: NidLoginInfo
    ) {
        NidLoginPreferenceManager.setNidLoginResult(userInfo, loginIdInfo)
    }

    override fun getRsaKey(): NidRSAKey {
        val rsaKey = NidLoginPreferenceManager.rsaKey
        // Copies the stored key's three parts into a new NidRSAKey. The issue time is read
        // separately through getRsaKeyTimestamp.
        return NidRSAKey(rsaKey.keyId, rsaKey.modulus, rsaKey.exponent)
    }

    override fun getRsaKeyTimestamp(): Long {
        return NidLoginPreferenceManager.rsaKeyIssueTime
    }

    override fun clearRsaKey() {
        // Clearing goes through the same setter as saveRsaKey, with empty strings and a zero time.
        NidLoginPreferenceManager.setRSAKey(
            "",
            "",
            "",
            0L
        )
    }

    override fun saveRsaKey(
        sessionKey: String,
        keyName: String,
        exponent: String,
        createTime: Long
    ) {
        NidLoginPreferenceManager.setRSAKey(
            sessionKey,
            keyName,
            exponent,
            createTime
        )
    }

    companion object {
        private const val TAG = "NidLoginLocalDataSource"
    }
}
