package com.navercorp.nid.login.domain.vo

/**
 * 로그인 응답: 실패(Failure)면 네 값이 모두 null
 */
data class NidLoginResult(
    val loginInfo: NidLoginInfo?,
    val userInfo: NidUserInfo?,
    val oAuth: NidOAuth?,
    val rsaKey: NidRSAKey?,
) {
    val isFailure: Boolean
        get() = loginInfo == null && userInfo == null && oAuth == null && rsaKey == null
}
