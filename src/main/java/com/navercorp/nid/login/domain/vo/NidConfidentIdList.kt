package com.navercorp.nid.login.domain.vo

/**
 * 서버가 confident 로 아는 아이디 목록
 */
data class NidConfidentIdList(
    val status: String?,
    val ids: List<String>,
)
