package com.navercorp.nid.login.domain.vo

/**
 * 계정 하나의 상태: 휴면(confident) 여부와 사용 가능 여부
 */
data class NidIdStatus(
    val id: String,
    val isDormant: Boolean,
    val isActive: Boolean,
)
