/*
 * Records the result of an ID/password login through LoginRepository. invoke returns at once when
 * isSaveResult is false. Otherwise it saves login state, fail type and ID with login type, unless
 * the login is an auth failure while an NID cookie still exists. It then stores the user ID and
 * clears saved credentials on success, and ends by clearing the fail type.
 */
package com.navercorp.nid.login.domain.usecase

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginFailType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.domain.repository.LoginRepository
import com.navercorp.nid.login.domain.vo.NidLoginInfo
import com.navercorp.nid.login.domain.vo.NidUserInfo

/**
 * ID/비밀번호 로그인 시 처리하는 로직
 */
internal class LoginProcessAssociatedWithCredentials(
    private val repository: LoginRepository,
) {
    operator fun invoke(
        isSaveResult: Boolean = true,
        loginType: LoginType,
        userInfo: NidUserInfo,
        loginInfo: NidLoginInfo,
    ) {
        NidLog.d("LoginProcessAssociatedWithCredentials", "invoke()")

        // isSaveResult defaults to true, so only callers passing false skip every write, including
        // the final clearLoginFailType.
        if (!isSaveResult) {
            return
        }

        // 인증 실패이면서 NID 쿠키가 남아 있으면 기존 사용자 정보를 유지한다.
        if (!loginInfo.isAuthFail || !NidCookieManager.getInstance().isExistNidCookie) {
            repository.saveLoginState(userInfo, loginInfo)

            // effectiveId 가 비어 있는 채로 로그인 성공하면 로그를 남긴다.
            if (loginInfo.isSuccess && userInfo.effectiveId.isEmpty()) {
                val message = buildString {
                    append("LoginProcessAssociatedWithCredentials::invoke() | effectiveId is empty when login success |")
                    append(" loginType : ${loginType.name}, resultCode : ${loginInfo.resultType.name}")
                }

                NidNelo.log(message)
            }

            // 로그인 처리 결과를 저장
            when {
                loginInfo.isAuthFail -> {
                    repository.setLoginFailType(LoginFailType.AUTHFAIL)
                }
                loginInfo.isSuccess -> {
                    repository.setLoginFailType(LoginFailType.NONE)
                }
                loginInfo.isError -> {
                    val loginFailType =
                        if (LoginResult.LoginResultType.CANCEL == loginInfo.resultType) {
                            LoginFailType.CANCEL
                        } else {
                            LoginFailType.INTERNAL
                        }
                    repository.setLoginFailType(loginFailType)
                }
            }

            // The saved ID is naverFullId, not effectiveId.
            repository.saveIdAndLoginType(userInfo.naverFullId, loginType)
        }

        // This runs even when the cookie case skipped the block above, so a successful login still
        // stores effectiveId and clears credentials.
        if (loginInfo.isSuccess) {
            // 로그인 성공 시 effectiveId 를 저장한다.
            repository.setUserId(userInfo.effectiveId)

            // 저장된 ID, PW 를 초기화한다.
            repository.clearCredentials()
        }

        repository.clearLoginFailType()
    }

    companion object
}
