package com.navercorp.nid.login.domain.vo

/**
 * 단말 계정들의 상태 목록
 */
data class NidIdStatusData(
    val statuses: List<NidIdStatus>,
) {
    val isEmpty: Boolean get() = statuses.isEmpty()
}
