/*
 * Applies the side effects around a login attempt, based on the flags of its LoginType.
 * handleLoginStart sends a package-restricted local "started" broadcast that carries the current
 * session when one exists, and records the attempted simple-login id. handleLoginResult picks the
 * effective id and acts on the outcome. On success it stores simple-login tokens and the confident
 * id through NidAccountManager. On an OAuth fault during auto login it invalidates the stored
 * token, and it then sends a "finished" broadcast. The attempted and successful ids go to separate
 * NidLoginPreferenceManager keys, lastTrySimpleId and lastSuccessSimpleId.
 */
package com.navercorp.nid.login

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.network.repository.NidRepository
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback
import unnamed.StringResourceIds
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal object NidLoginProcess {

    private const val TAG = "NidLoginProcess"

    /**
     * 컨펌드 아이디 값을 저장시킨다.
     */
    internal fun saveConfidentId(
        context: Context,
        loginType: LoginType,
        loginResult: LoginResult
    ) {
        // A non-empty confident id in the result is stored against the effective id, and the last
        // argument tells the manager whether any account is already registered. Storing it ends
        // the method, so the server check below is skipped.
        try {
            val tmpConfidentId = loginResult.mAccountInfo.mConfidentId
            if (!tmpConfidentId.isNullOrEmpty()) {
                if (tmpConfidentId.isNotEmpty()) {
                    NidAccountManager.setHasConfidentId(
                        context,
                        loginResult.mAccountInfo.mEffectiveId,
                        true,
                        tmpConfidentId,
                        NidAccountManager.getAccountCount() > 0
                    )
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the result has no confident id or reading it threw. For SNS_LOGIN the
        // server is then asked to check confident ids for every stored account.
        if (LoginType.SNS_LOGIN == loginType) {
            NidRepository.checkConfidentId(
                context,
                true,
                NidAccountManager.getAccountList(),
                false,
                NidCheckConfidentIdCallback()
            )
        }
    }

    /**
     * 간편로그인 지원할경우 계정추가를 진행한다.
     */
    private fun saveSimpleLoginAccount(
        context: Context,
        loginType: LoginType,
        loginResult: LoginResult,
        id: String
    ) {
        // Runs only for login types flagged to save a simple token, and only if the account
        // manager allows adding this id.
        if (loginType.isSaveSimpleToken && NidAccountManager.isAbleAddingSimpleLoginAccount(context, id)) {
            val tmpLoginResultInfo = loginResult.mLoginResultInfo
            var token = tmpLoginResultInfo.mResultToken
            var tokenSecret = tmpLoginResultInfo.mResultTokenSecret
            if (LoginDefine.DEVELOPER_VERSION) {
                NidLog.d(
                    TAG, "loginType:" + loginType
                )
            }
            try {
                // Each value falls back from the login result, to the token stored for this id, to
                // a non-empty "EmptyBy" placeholder built from SVC and VERSION.
                // setAccountOnManager therefore receives a placeholder instead of an empty value.
                if (token.isNullOrEmpty()) {
                    token = NidAccountManager.getToken(id)
                }
                if (token.isNullOrEmpty()) {
                    token = "EmptyBy" + LoginDefine.SVC + "_" + LoginDefine.VERSION
                }
                if (tokenSecret.isNullOrEmpty()) {
                    tokenSecret = NidAccountManager.getTokenSecret(id)
                }
                if (tokenSecret.isNullOrEmpty()) {
                    tokenSecret = "EmptyBy" + LoginDefine.SVC + "_" + LoginDefine.VERSION
                }
                NidAccountManager.setAccountOnManager(context, id, token, tokenSecret)
                // A BST token login also marks this id as restored after the account is saved.
                if (LoginType.BS_TOKEN_LOGIN == loginType) {
                    NidAccountManager.setRestoredBST(id)
                }
            } catch (e: SecurityException) {
                NidLog.w(TAG, e)
                NidAppContext.toast(
                    String.format(
                        context.getString(
                            StringResourceIds.nid_simple_id_security_exception
                        ),
                        NidAccountManager.getAuthenticatorAppName(context)
                    )
                )
            }
        }
    }

    /**
     * Post-processes a finished login. It decides which id to use, updates stored accounts and
     * tokens according to the outcome, and optionally broadcasts completion.
     */
    internal fun handleLoginResult(
        context: Context,
        loginType: LoginType,
        id: String,
        loginResult: LoginResult
    ) {

        // 결과에 유효 아이디가 있으면 그것을 사용
        var eId = id
        // Example: if called with id "user1" and the result's effective id is "user2", eId becomes
        // "user2". If that field is null, empty or throws on access, eId stays "user1".
        try {
            if (!loginResult.mAccountInfo.mEffectiveId.isNullOrEmpty()) {
                eId = loginResult.mAccountInfo.mEffectiveId
            }
        } catch (e: Exception) {
            NidLog.w(TAG, e)
        }

        // A result that is neither success nor fail skips both branches and goes straight to the
        // broadcast.
        if (loginResult.isLoginSuccess) {
            // 간편로그인
            if (loginType.isSimpleLogin) {
                // 다른 서명의 앱일 경우 간편로그인 계정추가를 하지 않는다.
                if (LoginDefine.isOtherSigningApp) {
                    NidLog.d(TAG, "isOtherSigningApp is true")
                } else {
                    NidLog.d(TAG, "isOtherSigningApp is false")
                    saveSimpleLoginAccount(context, loginType, loginResult, eId)
                }
                // The confident id is saved even when the simple-login account was skipped because
                // of a different signing key.
                saveConfidentId(context, loginType, loginResult)

                // 성공한 storage에 성공id 설정
                when (loginType) {
                    // Only GET_TOKEN and TOKEN logins record the successful simple id; other
                    // simple-login types leave it unchanged.
                    LoginType.GET_TOKEN, LoginType.TOKEN -> {
                        // 성공한 storage에 성공id 설정
                        NidLoginPreferenceManager.lastSuccessSimpleId = eId
                    }

                    else -> {
                    }
                }
            }
        } else if (loginResult.isLoginFail) {
            // The stored token is invalidated only when an auto login fails with OAUTH_FAULT;
            // other failures keep it.
            if (loginType.isAutoLogin && LoginResult.LoginResultType.OAUTH_FAULT == loginResult.mLoginResultInfo.mResultCode) {
                NidAccountManager.invalidateToken(eId)
            }
        }

        // 로그인 결과를 전파한다.
        if (loginType.isSaveResult) {
            try {
                // setPackage limits delivery to this app. Any failure while sending is logged and
                // does not affect the login result.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.nhn.android.nid.login.finished").setPackage(context.packageName))
            } catch (e: Exception) {
                NidLog.w(TAG, e)
            }
        }
    }

    /**
     * 로그인 시작 전 처리한다.
     */
    internal fun handleLoginStart(
        context: Context,
        loginType: LoginType,
        id: String
    ) {
        // 로그인 된 상태를 전파한다.
        if (loginType.isSaveResult) {
            try {
                val intent = Intent("com.nhn.android.nid.login.started")
                // The extras are added only when a session already exists, so a first login
                // broadcasts a bare intent. try_id is the attempted id passed through
                // getRidOfNaverEmail and then getEffectiveIdFromFullId.
                if (NidLoginManager.isLoggedIn()) {
                    intent.putExtra("id", NidLoginManager.getEffectiveId())
                    intent.putExtra("fid", NaverAccount.getRidOfNaverEmail(NidLoginManager.naverFullId))
                    intent.putExtra("try_id", NaverAccount.getEffectiveIdFromFullId(NaverAccount.getRidOfNaverEmail(id)))
                    intent.putExtra("cookie", NidLoginManager.getCookie())
                }
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent.setPackage(context.packageName))
            } catch (e: Exception) {
                NidLog.w(TAG, e)
            }
        }

        // This runs whether or not the start was broadcast, so every simple-login attempt
        // overwrites lastTrySimpleId.
        if (loginType.isSimpleLogin) {
            // 시도한 storage에 시도id 설정
            NidLoginPreferenceManager.lastTrySimpleId = id
        }
    }

    @Keep
    fun getLoginSuccessMessage(context: Context): String {
        // Ids longer than six characters are cut: "abcdefgh" becomes "abcdef...". A missing id
        // becomes "" before it is placed into the localized success message.
        var id = NidLoginManager.getEffectiveId() ?: ""
        if (id.length > 6) {
            id = "${id.substring(0, 6)}..."
        }
        return String.format(context.getString(StringResourceIds.nid_simple_toast_login_success), id)
    }
}
