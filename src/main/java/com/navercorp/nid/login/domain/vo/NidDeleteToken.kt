package com.navercorp.nid.login.domain.vo

/**
 * 토큰 삭제 응답
 */
data class NidDeleteToken(
    val loginInfo: NidLoginInfo?,
    val userInfo: NidUserInfo?,
)
