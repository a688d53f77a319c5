package com.navercorp.nid.login.domain.vo

/**
 * 로그아웃 응답
 */
data class NidLogoutResult(
    val loginInfo: NidLoginInfo?,
    val userInfo: NidUserInfo?,
)
