package com.navercorp.nid.nelo.base

import androidx.annotation.Keep

/**
 * 로그에 포함시킬 로그인 정보 structure
 */
@Keep
interface LoginInfoService {
    /**
     * Both accessors may return null, so log builders must handle missing values.
     */
    fun idNo(): String?
    fun id(): String?
}
