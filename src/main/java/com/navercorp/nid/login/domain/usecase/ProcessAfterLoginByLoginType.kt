/*
 * Runs the follow-up steps for a finished login, chosen by login type and result. An effective ID
 * is derived first. Failed auto-logins may store an encrypted ID. Simple logins save the token
 * pair, and for SNS login they fetch and store per-account flags; token logins also refresh the
 * RID of email. All paths may then send the finish broadcast and run the backup. invoke suspends
 * because of the confident-ID fetch.
 */
package com.navercorp.nid.login.domain.usecase

import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.domain.repository.LoginRepository
import com.navercorp.nid.login.domain.vo.NidConfidentIdList
import com.navercorp.nid.login.domain.vo.NidLoginInfo
import com.navercorp.nid.login.domain.vo.NidUserInfo
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender

/**
 * 로그인 타입에 따른 데이터 처리
 */
internal class ProcessAfterLoginByLoginType(private val repository: LoginRepository) {

    suspend operator fun invoke(
        changedId: String,
        loginType: LoginType,
        loginInfo: NidLoginInfo,
        userInfo: NidUserInfo,
        broadcastSender: NidBroadcastSender,
    ) {
        // Falls back to changedId only when effectiveId is empty; e.g. "" and "abc" gives
        // "abc".
        val effectiveId =
            if (userInfo.effectiveId.isEmpty()) {
                changedId
            } else {
                userInfo.effectiveId
            }

        @Suppress("UseIfInsteadOfWhen")
        when {
            // A failure takes this branch first, so the simple-login steps run only on success; a
            // successful login that is not simple does nothing here.
            !loginInfo.isSuccess -> {
                if (loginInfo.isAuthFail &&
                    loginType.isAutoLogin
                ) {
                    // Only an auto-login auth failure whose result is OAUTH_FAULT stores the
                    // encrypted ID.
                    if (LoginResult.LoginResultType.OAUTH_FAULT == loginInfo.resultType) {
                        repository.setEncryptedId(effectiveId)
                    }
                }
            }
            loginType.isSimpleLogin -> {
                userInfo.confidentialId?.let {
                    // Uses the raw effectiveId, not the fallback effectiveId computed above.
                    repository.saveNidTokenPair(userInfo.effectiveId, it)
                }

                val accountIdList = NidAccountManager.getAccountList()

                if (LoginType.SNS_LOGIN == loginType &&
                    accountIdList.isNotEmpty()
                ) {
                    // For example, accounts a and b give the request parameter "a,b".
                    val accountIdListParam = accountIdList.joinToString(",")

                    // The !! throws if the repository returns null, which aborts before the
                    // broadcast and the backup.
                    val confidentIdListData: NidConfidentIdList =
                        repository.fetchConfidentIdList(accountIdListParam)!!

                    // Every device account starts as "n" and flips to "y" only if the server lists
                    // it; server IDs not on the device are ignored. For example, accounts [a,b]
                    // and ids [b,c] give {a=n, b=y}.
                    val mappedAccounts = accountIdList.associateWith { "n" }.toMutableMap()

                    confidentIdListData.ids.forEach { accountId ->
                        if (mappedAccounts[accountId] != null) {
                            mappedAccounts[accountId] = "y"
                        }
                    }

                    repository.saveRequestParams(mappedAccounts)
                }

                if (LoginType.GET_TOKEN == loginType || LoginType.TOKEN == loginType) {
                    // 토큰 로그인이면 effectiveId 로 RID of email 정보를 갱신한다.
                    repository.saveRidOfEmail(effectiveId)
                }
            }
        }

        // The broadcast depends on the login type's flag, not on success, so failed logins can
        // send it too.
        if (loginType.isSaveResult) {
            broadcastSender.sendLoginFinishBroadcast()
        }

        // BS_TOKEN_LOGIN is the one type whose success skips the backup.
        if (loginInfo.isSuccess && loginType != LoginType.BS_TOKEN_LOGIN) {
            NidLoginManager.backup()
        }
    }
}
