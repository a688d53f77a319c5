package com.navercorp.nid.login.domain.vo

/**
 * v1 OAuth 토큰
 */
data class NidOAuth(
    val token: String?,
    val tokenSecret: String?,
)
