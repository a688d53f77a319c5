package com.navercorp.nid.login.domain.vo

import com.navercorp.nid.login.api.model.LoginResult.LoginResultType

/**
 * 로그인 결과 정보 (서버 login_info 를 도메인으로 옮긴 값)
 */
data class NidLoginInfo(
    val issueDateType: String?,
    val resultType: LoginResultType,
    val message: String?,
    val title: String?,
    val inAppView: String?,
    val url: String?,
    val serverTimestamp: String?,
    val localTimestamp: String?,
) {
    val isSuccess: Boolean get() = resultType.isLoginSuccess
    val isError: Boolean get() = resultType.isInternalErrorOccured
    /** 서버가 알려 준 실패 (성공도 내부 오류도 아닌 결과) */
    val isAuthFail: Boolean get() = !isSuccess && !isError
    val isCanceled: Boolean get() = LoginResultType.CANCEL == resultType
}
